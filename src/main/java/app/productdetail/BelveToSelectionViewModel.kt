package app.productdetail

import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import livedata2.setIfChanged
import ui.products.BelveTo

/**
 * Holds the set contents that ProductSetViewModelImpl pushes while working out
 * belveToAvailable.
 */
class BelveToSelectionViewModel : BaseViewModel() {

    val products: MutableLiveData<List<BelveTo>> =
        MutableLiveData()

    fun setProducts(uiRbBelveTo: List<BelveTo>) {
        products.setIfChanged(uiRbBelveTo)
    }
}
