package product.selection

import productform.Product
import productform.Selectable
import selection.CurrentSelection
import selection.Form
import io.reactivex.Observable as l_2

interface SelectionStore<T : Selectable> {

    /**
     * Returns the stored selection for this product, or creates and stores one when none matches.
     */
    fun getOrCreateSelection(product: Product<T>): CurrentSelection<T>

    fun selectForm(id: String, formToSelect: Form)

    fun observeSelections(): l_2<Map<String, CurrentSelection<T>>>
}
