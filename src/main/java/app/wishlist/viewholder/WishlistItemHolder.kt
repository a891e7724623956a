package app.wishlist.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import model.WishlistItemUi

/**
 * Base for holders bound to a single wishlist item.
 */
internal abstract class WishlistItemHolder(view: View) : RecyclerView.ViewHolder(view) {
    abstract fun bind(uiWishlistItem: WishlistItemUi.WishlistUiItem)
}
