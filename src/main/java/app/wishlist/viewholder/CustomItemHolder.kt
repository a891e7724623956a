package app.wishlist.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import model.WishlistItemUi

/**
 * Base for holders bound to a custom wishlist entry.
 */
internal abstract class CustomItemHolder(view: View) : RecyclerView.ViewHolder(view) {
    abstract fun bind(customWishlistItem: WishlistItemUi.WishlistUiCustomItem)
}
