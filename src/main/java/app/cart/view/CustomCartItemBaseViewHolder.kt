package app.cart.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import cartlist.CartItem

/**
 * A custom [RecyclerView.ViewHolder] that represents a cart item.
 *
 * @param view: Inflated view for the item.
 */
abstract class CustomCartItemBaseViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    /**
     * Fills the row from a custom item; RecyclerView may rebind a recycled holder.
     */
    abstract fun bind(customCartItem: CartItem.CustomItem)

}
