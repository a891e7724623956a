/*
 * Creates a WishlistItemViewHolder for the given view and passes on the navigation callback
 * unchanged, so each holder keeps its own callback.
 */
package app.wishlist.ui

import app.productdetail.ProductDetailRequest
import android.view.View
import app.wishlist.viewholder.WishlistItemHolder
import app.wishlist.viewholder.WishlistItemViewHolder

class WishlistItemViewHolderFactoryImpl : WishlistItemViewHolderFactory {
    override fun createViewHolder(view: View, navigate: (ProductDetailRequest) -> Unit): WishlistItemHolder =
        WishlistItemViewHolder(view, navigate)
}
