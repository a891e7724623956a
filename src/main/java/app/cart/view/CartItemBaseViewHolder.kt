package app.cart.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import cartlist.CartItem

/**
 * A custom [RecyclerView.ViewHolder] that represents a cart item.
 *
 * @param view: Inflated view for the item.
 */
abstract class CartItemBaseViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    /**
     * Fills the row from a cart item; RecyclerView may rebind a recycled holder.
     */
    abstract fun bind(cartItem: CartItem.CartItem)

}
