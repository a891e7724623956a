/*
 * Publishes a list of stock forms and works out whether it is non-empty and which form, if any, is
 * selected. Only the first selected entry counts, and its stock type is applied to the shared
 * StockState. With none selected, the label becomes null and the stock type stays as it was.
 */
package app.stockform

import androidx.lifecycle.MutableLiveData
import app.stock.StockState
import ui.stockform.FormWithStock

class StockFormListBindingImpl(override val stockTypeViewModel: StockState) : StockFormListBinding {

    override val forms: MutableLiveData<List<FormWithStock>> = MutableLiveData()
    override val hasForms: MutableLiveData<Boolean> = MutableLiveData()
    override val selectedStockLabel: MutableLiveData<String> = MutableLiveData()
    override val hasSelectedForm: MutableLiveData<Boolean> = MutableLiveData()

    override fun bindForms(formList: List<FormWithStock>) {
        forms.value = formList
        hasForms.value = formList.isNotEmpty()
        val selectedForm = formList.find { formWithStock -> formWithStock.isSelected }
        hasSelectedForm.value = selectedForm != null
        selectedStockLabel.value = selectedForm?.form?.value

        formList.find { formWithStock -> formWithStock.isSelected }?.stockType?.let {
            stockTypeViewModel.applyStockType(it)
        }
    }
}
