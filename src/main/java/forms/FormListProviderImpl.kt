/*
 * Maps each form to its value and stock type, then publishes that list and an emptiness flag.
 */
package forms

import androidx.lifecycle.MutableLiveData
import stocktype.StockStatus
import ui.stockform.FormWithStock

class FormListProviderImpl : FormListProvider {

    override val forms = MutableLiveData<List<Pair<String?, StockStatus?>>>()
    override val hasForms = MutableLiveData<Boolean>()

    override fun setForms(forms: List<FormWithStock>) {
        // postValue allows setForms to be called off the main thread.
        this.forms.postValue(forms.map { Pair(it.form.value, it.stockType) })
        hasForms.postValue(forms.isNotEmpty())
    }
}
