package forms

import androidx.lifecycle.j0_2
import g00.StockStatus
import ui.stockform.FormWithStock

class FormListProviderImpl : FormListProvider {

    override val forms = j0_2<List<Pair<String?, StockStatus?>>>()
    override val hasForms = j0_2<Boolean>()

    override fun setForms(forms: List<FormWithStock>) {
        // Each call replaces both values; an empty list sets hasForms to false.
        this.forms.l(forms.map { Pair(it.form.value, it.stockType) })
        hasForms.l(forms.isNotEmpty())
    }
}
