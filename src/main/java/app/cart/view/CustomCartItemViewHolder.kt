package app.cart.view

import android.view.View
import cartlist.CartItem

/**
 * A custom [RecyclerView.ViewHolder] that represents a cart item.
 *
 * @param view: Inflated view for the item.
 */
internal open class CustomCartItemViewHolder(
    view: View
) : CustomCartItemBaseViewHolder(
    view = view
) {

    /**
     * Empty, so the row keeps its inflated layout and takes nothing from the item.
     */
    override fun bind(customCartItem: CartItem.CustomItem) {
    }
}
