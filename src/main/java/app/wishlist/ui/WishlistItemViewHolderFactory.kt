/*
 * Contract for wrapping an item view in a holder that can navigate to product details.
 */
package app.wishlist.ui

import app.productdetail.ProductDetailRequest
import android.view.View
import app.wishlist.viewholder.WishlistItemHolder

interface WishlistItemViewHolderFactory {
    fun createViewHolder(view: View, navigate: (ProductDetailRequest) -> Unit): WishlistItemHolder
}
