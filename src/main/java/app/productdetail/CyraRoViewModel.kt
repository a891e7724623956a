/*
 * Exposes header, subtitle, title and a section list as LiveData, all filled together by one
 * setModel call.
 */
package app.productdetail

import androidx.lifecycle.LiveData
import ui.products.CyraRoInfo

interface CyraRoViewModel {

    val header: LiveData<String>

    val subtitle: LiveData<String>

    val title: LiveData<String>

    val sections: LiveData<List<CyraRoInfo>>

    fun setModel(
        cyraRoSummary: CyraRoInfo,
        cyraRoSections: List<CyraRoInfo> = listOf()
    )
}
