package formselection

import productform.Selectable
import selection.CurrentSelection
import selection.Form

/**
 * The selection after one more form is chosen.
 */
interface FormSelector<T : Selectable> {
    fun select(productCode: String, evdaRen: Map<T, List<Form>>, availableForms: List<Form>, selectedForm: Form): CurrentSelection<T>
}
