/*
 * Lets a caller observe a product's current selection, then choose a form without naming the
 * product again.
 */
package product.selection

import selection.CurrentSelection
import selection.Form
import productform.Product
import productform.Selectable
import io.reactivex.Observable

interface ProductSelectionHandleContract<T : Selectable> {
    fun observeSelection(product: Product<T>): Observable<CurrentSelection<T>>
    fun selectForm(formToSelect: Form)
}
