/*
 * Adds an on/off switch to a delegated StockFormListBinding, with enabled starting as true.
 */
package app.forms.viewmodel

import androidx.lifecycle.MutableLiveData
import app.stockform.StockFormListBinding

class ToggleViewModelImpl(
    private val delegate: StockFormListBinding
) : ToggleViewModel, StockFormListBinding by delegate {

    override val enabled = MutableLiveData(true)

    /**
     * Flips enabled by assigning LiveData.value, so it must run on the main thread.
     */
    override fun toggle() {
        enabled.value?.let { enabled.value = !it }
    }
}
