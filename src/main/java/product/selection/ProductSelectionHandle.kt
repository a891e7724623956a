/*
 * Ties one product at a time to a shared SelectionStore. observeSelection records the product's
 * id, makes sure a selection exists for it, and maps the store's emissions to that id's entry.
 * selectForm forwards to the store under the same id.
 */
package product.selection

import app.rx.mapNullableObservable
import productform.Product
import productform.Selectable
import selection.CurrentSelection
import selection.Form
import io.reactivex.Observable

class ProductSelectionHandle<T : Selectable>(
    private val selectionHandler: SelectionStore<T>
) : ProductSelectionHandleContract<T> {

    /**
     * Empty until observeSelection runs.
     */
    private var productId = ""

    override fun observeSelection(product: Product<T>): Observable<CurrentSelection<T>> {
        productId = product.id
        selectionHandler.getOrCreateSelection(product)
        // productId is read on every emission, so the latest observed product is used.
        return selectionHandler.observeSelections().mapNullableObservable { it[productId] }
    }

    override fun selectForm(formToSelect: Form) {
        selectionHandler.selectForm(productId, formToSelect)
    }
}
