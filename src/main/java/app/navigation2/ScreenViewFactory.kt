/*
 * Wishlist view-holder factory that wraps each row view in a WishlistViewHolder. The navigate
 * callback is passed through unchanged.
 */
package app.navigation2

import android.view.View
import app.productdetail.ProductDetailRequest
import app.wishlist.ui.WishlistItemViewHolderFactory
import app.wishlist.viewholder.WishlistItemHolder
import app.wishlist2.WishlistViewHolder

class ScreenViewFactory : WishlistItemViewHolderFactory {
    /**
     * A new holder is created on every call, and no holder is reused.
     */
    override fun createViewHolder(view: View, navigate: (ProductDetailRequest) -> Unit): WishlistItemHolder {
        return WishlistViewHolder(view, navigate)
    }
}
