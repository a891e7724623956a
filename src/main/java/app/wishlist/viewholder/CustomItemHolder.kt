/*
 * Base RecyclerView holder whose subclasses fill their view from a custom wishlist item in bind.
 */
package app.wishlist.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import wishlist.ui.WishlistItemUi

abstract class CustomItemHolder(view: View) : RecyclerView.ViewHolder(view) {
    abstract fun bind(customWishlistItem: WishlistItemUi.WishlistUiCustomItem)
}
