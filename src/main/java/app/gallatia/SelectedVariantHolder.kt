/*
 * Holds the most recently chosen variant in LiveData, set only through selectVariant using the
 * LiveData value setter.
 */
package app.gallatia

import androidx.lifecycle.MutableLiveData
import ui.products.BelveToVariant
import app.base.BaseViewModel

class SelectedVariantHolder : BaseViewModel() {

    val selectedVariant = MutableLiveData<BelveToVariant>()

    fun selectVariant(belveToVariant: BelveToVariant) {
        selectedVariant.value = belveToVariant
    }
}
