package app.forms.viewmodel

import androidx.lifecycle.LiveData
import app.stockform.StockFormListBinding

/**
 * Supports switching on and off, exposing a boolean [LiveData].
 */
interface ToggleViewModel : StockFormListBinding {

    val enabled: LiveData<Boolean>

    /**
     * Inverts the current enabled value.
     */
    fun toggle()
}
