/*
 * Each bind call fills the row's LiveData from one FormWithStock, then applies that entry's stock
 * type to the shared StockState. Visibility follows whether the form is selected.
 */
package app.stockform

import androidx.lifecycle.MutableLiveData
import selection.Form
import app.stock.StockState
import ui.stockform.FormWithStock

class StockFormBindingImpl(override val stockTypeViewModel: StockState) : StockFormBinding {

    override val value: MutableLiveData<String> = MutableLiveData()

    override val visible: MutableLiveData<Boolean> = MutableLiveData()
    override val stockId: MutableLiveData<String> = MutableLiveData()

    /**
     * Not part of StockFormBinding; holds the whole form bound last.
     */
    val stockType = MutableLiveData<Form>()

    override fun bind(formWithStock: FormWithStock) {
        visible.value = formWithStock.isSelected
        stockId.value = formWithStock.form.id
        value.value = formWithStock.form.value
        stockType.value = formWithStock.form

        stockTypeViewModel.applyStockType(formWithStock.stockType)

    }
}
