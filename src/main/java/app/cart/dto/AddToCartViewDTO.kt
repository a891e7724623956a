/*
 * Pairs a product with a current selection, both typed by the same Selectable T.
 */
package app.cart.dto

import selection.CurrentSelection
import productform.Product
import productform.Selectable

data class AddToCartViewDTO<T : Selectable>(
    val product: Product<T>,
    val currentSelection: CurrentSelection<T>
)
