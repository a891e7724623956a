/*
 * Contract for a store that holds one current selection per product id, with an observable map of
 * all selections and form selection by id.
 */
package product.selection

import productform.Product
import productform.Selectable
import selection.CurrentSelection
import selection.Form
import io.reactivex.Observable

interface SelectionStore<T : Selectable> {

    fun getOrCreateSelection(product: Product<T>): CurrentSelection<T>

    fun selectForm(id: String, formToSelect: Form)

    fun observeSelections(): Observable<Map<String, CurrentSelection<T>>>
}
