/*
 * Backs CyraRoViewModel with MutableLiveData and adds a content field. setModel copies one
 * CyraRoInfo's fields across and replaces the section list only in some cases.
 */
package app.productdetail

import androidx.lifecycle.MutableLiveData
import ui.products.CyraRoInfo

class CyraRoViewModelImpl : CyraRoViewModel {

    override val header: MutableLiveData<String> = MutableLiveData()

    override val subtitle: MutableLiveData<String> = MutableLiveData()

    override val title: MutableLiveData<String> = MutableLiveData()

    val content: MutableLiveData<String> =
        MutableLiveData()

    override val sections: MutableLiveData<List<CyraRoInfo>> =
        MutableLiveData()

    override fun setModel(
        cyraRoInfo: CyraRoInfo,
        cyraRoSections: List<CyraRoInfo>
    ) {
        header.value = cyraRoInfo.description
        subtitle.value = cyraRoInfo.image
        title.value = cyraRoInfo.title
        content.value = cyraRoInfo.url

        // Zero or one section leaves sections at its previous value, so a call that relies on the
        // interface's default never clears it.
        if (cyraRoSections.size > 1) {
            sections.value = cyraRoSections
        }
    }
}
