/*
 * Adds an observable message text to a stock form binding.
 */
package app.forms.viewmodel

import androidx.lifecycle.LiveData
import app.stockform.StockFormBinding

interface MessageViewModel : StockFormBinding {

    val message: LiveData<String>
}
