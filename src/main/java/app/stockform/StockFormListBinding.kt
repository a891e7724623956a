/*
 * Binding contract for a list of stock forms: whether any exist, which one is selected, and its
 * label.
 */
package app.stockform

import androidx.lifecycle.LiveData
import app.stock.StockState
import ui.stockform.FormWithStock

interface StockFormListBinding {

    val stockTypeViewModel: StockState

    val hasForms: LiveData<Boolean>

    val forms: LiveData<List<FormWithStock>>

    val hasSelectedForm: LiveData<Boolean>

    val selectedStockLabel: LiveData<String>

    fun bindForms(formList: List<FormWithStock>)
}
