/*
 * Contract for wrapping an inflated view in a cart item holder.
 */
package productlist

import android.view.View
import app.cart.view.CartItemBaseViewHolder

interface ProductDetailHolderFactory {
    fun createHolder(view: View): CartItemBaseViewHolder
}
