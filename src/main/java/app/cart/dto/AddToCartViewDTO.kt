package app.cart.dto

import catalog.CurrentSelection
import catalog.Product
import catalog.Selectable

/**
 * Both fields share T, so the selection always matches the product's selectable type.
 */
data class AddToCartViewDTO<T : Selectable>(
    val product: Product<T>,
    val currentSelection: CurrentSelection<T>
)
