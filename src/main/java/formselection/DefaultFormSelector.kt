package formselection

import productform.Selectable
import selection.CurrentSelection
import selection.Form

/**
 * The chosen form replaces the chosen one of its type; the item whose forms hold every chosen
 * form is selected (a product's only item always is), otherwise nothing is.
 */
class DefaultFormSelector<T : Selectable> : FormSelector<T>, CurrentSelectionFactory<T> {

    override fun create(productCode: String, forms: Map<T, List<Form>>, defaultForm: List<Form>): CurrentSelection<T> =
        selectionOf(forms, defaultForm)

    override fun select(
        productCode: String,
        evdaRen: Map<T, List<Form>>,
        availableForms: List<Form>,
        selectedForm: Form
    ): CurrentSelection<T> =
        selectionOf(evdaRen, availableForms.filterNot { it.javaClass == selectedForm.javaClass } + selectedForm)

    private fun selectionOf(forms: Map<T, List<Form>>, chosen: List<Form>): CurrentSelection<T> {
        // A product's only variant comes selected, with all its forms.
        forms.entries.singleOrNull()?.let { (item, itemForms) -> return CurrentSelection.Selected(item, itemForms, forms.toList()) }
        val matching = forms.filterValues { itemForms -> chosen.all { form -> itemForms.any { it.id == form.id } } }
        return matching.keys.singleOrNull()
            ?.takeIf { chosen.isNotEmpty() && forms[it]!!.size == chosen.size }
            ?.let { CurrentSelection.Selected(it, chosen, forms.toList()) }
            ?: CurrentSelection.Empty(chosen, forms.toList())
    }
}
