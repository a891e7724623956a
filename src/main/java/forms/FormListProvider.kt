/*
 * Exposes observable form entries paired with stock status, plus whether any form exists.
 */
package forms

import androidx.lifecycle.LiveData
import stocktype.StockStatus
import ui.stockform.FormWithStock

interface FormListProvider {
    val forms: LiveData<List<Pair<String?, StockStatus?>>>
    val hasForms: LiveData<Boolean>

    fun setForms(forms: List<FormWithStock>)
}
