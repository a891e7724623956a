/*
 * Keeps two LiveData values derived from the latest selection. The overriding getters read the
 * private fields when accessed, so declaring those fields further down is fine.
 */
package viewstate

import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel

class ViewStateStoreImpl: BaseViewModel(), ViewStateStore {
    override val visible: MutableLiveData<Boolean> get() = visibleState

    override val label: MutableLiveData<String> get() = labelState

    override fun setSelection(selection: ViewSelection?) {
        // postValue may be called from any thread; a null selection posts false and a null label.
        visibleState.postValue(selection != null)
        labelState.postValue(selection?.label)
    }

    private val visibleState = MutableLiveData<Boolean>()

    private val labelState = MutableLiveData<String>()
}
