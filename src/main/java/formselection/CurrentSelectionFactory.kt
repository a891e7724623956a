package formselection

import productform.Selectable
import selection.CurrentSelection
import selection.Form

/**
 * The selection a product opens with, from its default forms.
 */
interface CurrentSelectionFactory<T : Selectable> {
    fun create(productCode: String, forms: Map<T, List<Form>>, defaultForm: List<Form>): CurrentSelection<T>
}
