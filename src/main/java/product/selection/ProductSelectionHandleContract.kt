package product.selection

import productform.CurrentSelection
import productform.Form
import productform.Product
import productform.Selectable
import ud0.l_2

/**
 * selectForm takes no product, so it acts on the one given to observeSelection.
 */
interface ProductSelectionHandleContract<T : Selectable> {
    fun observeSelection(product: Product<T>): l_2<CurrentSelection<T>>
    fun selectForm(formToSelect: Form)
}
