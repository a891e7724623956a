package app.wishlist.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import wishlist.ui.WishlistItemUi

/**
 * Base for holders bound to a single wishlist item.
 */
abstract class WishlistItemHolder(view: View) : RecyclerView.ViewHolder(view) {
    abstract fun bind(uiWishlistItem: WishlistItemUi.WishlistUiItem)
}
