/*
 * Binding contract for one stock form row: its value, visibility, id and stock type.
 */
package app.stockform

import androidx.lifecycle.LiveData
import app.stock.StockState
import ui.stockform.FormWithStock

interface StockFormBinding {
    
    val value: LiveData<String>
    val visible: LiveData<Boolean>
    val stockTypeViewModel: StockState
    val stockId: LiveData<String>

    fun bind(formWithStock: FormWithStock)
}
