/*
 * Wraps a card view that can be filled with a product.
 */
package app.product.view

import android.view.View
import app.rewards.Product

interface ProductItemView {
    val view: View
    fun bindProduct(product: Product)
}
