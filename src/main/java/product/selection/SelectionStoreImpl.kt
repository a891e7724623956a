/*
 * Keeps one current selection per product id in a BehaviorSubject, so subscribers get the latest
 * map when they subscribe. getOrCreateSelection registers a product and builds its first selection
 * from its code, forms and default form. selectForm derives a new selection from the product and
 * the previous selection's available forms, then replaces that id's entry.
 */
package product.selection

import app.rx.setIfChanged
import formselection.CurrentSelectionFactory
import formselection.FormSelector
import productform.Product
import productform.Selectable
import selection.CurrentSelection
import selection.Form
import io.reactivex.subjects.BehaviorSubject

class SelectionStoreImpl<T : Selectable>(
    private val createCurrentSelection: CurrentSelectionFactory<T>,
    private val processFormSelection: FormSelector<T>,
) : SelectionStore<T> {

    private val selectionsSubject = BehaviorSubject.create<Map<String, CurrentSelection<T>>>()
    /**
     * Products registered by getOrCreateSelection; selectForm needs the entry to get the product's
     * code and forms.
     */
    private val productsById = hashMapOf<String, Product<T>>()

    // Reuses the stored selection only while the same product is still registered under this id.
    override fun getOrCreateSelection(product: Product<T>): CurrentSelection<T> {
        val existingSelection = selectionsSubject.value?.get(product.id)
        if (productsById[product.id] == product && existingSelection != null) {
            return existingSelection
        }
        productsById[product.id] = product
        return createCurrentSelection.create(
            productCode = product.code,
            forms = product.forms,
            defaultForm = product.defaultForm
        ).also { putSelection(product.id, it) }
    }

    override fun selectForm(id: String, formToSelect: Form) {
        // Calls for an id that was never registered, or that has no selection yet, are ignored.
        val product = productsById[id] ?: return
        val previousSelection = selectionsSubject.value?.get(id) ?: return
        val formSelection = processFormSelection.select(
            productCode = product.code,
            evdaRen = product.forms,
            availableForms = previousSelection.availableForms,
            selectedForm = formToSelect
        )
        putSelection(id, formSelection)
    }

    override fun observeSelections(): BehaviorSubject<Map<String, CurrentSelection<T>>> =
        selectionsSubject

    private fun putSelection(id: String, selection: CurrentSelection<T>) {
        // Builds a new map instead of changing the emitted one, so maps already handed to
        // observers keep their contents.
        val selectionsMap = selectionsSubject.value.orEmpty().toMutableMap()
        selectionsMap[id] = selection
        selectionsSubject.setIfChanged(selectionsMap)
    }
}
