/*
 * Contract for making a wishlist adapter tied to a product-detail navigation callback.
 */
package app.wishlist.ui

import app.productdetail.ProductDetailRequest
import wishlist.ui.WishlistItemUi
import wishlist.adapter.BaseWishlistAdapter

interface WishlistAdapterFactory {
    fun createAdapter(navigateToProductDetailAction: (ProductDetailRequest) -> Unit): BaseWishlistAdapter<WishlistItemUi>
}
