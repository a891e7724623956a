package app.gallatia

import androidx.lifecycle.MutableLiveData
import ui.products.BelveToVariant

class SelectedVariantHolder {

    val selectedVariant = MutableLiveData<BelveToVariant>()

    /**
     * Uses value, so it must be called on the main thread.
     */
    fun selectVariant(belveToVariant: BelveToVariant) {
        selectedVariant.value = belveToVariant
    }
}
