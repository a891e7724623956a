/*
 * Custom-item holder whose bind leaves the view untouched; being open, subclasses can override it.
 */
package app.wishlist.viewholder

import android.view.View
import wishlist.ui.WishlistItemUi

internal open class EmptyCustomItemHolder(view: View) : CustomItemHolder(view) {
    override fun bind(customWishlistItem: WishlistItemUi.WishlistUiCustomItem) {
        // noop
    }
}
