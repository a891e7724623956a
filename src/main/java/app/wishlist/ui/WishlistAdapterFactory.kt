package app.wishlist.ui

import app.productdetail.ProductDetailRequest as WishlistAction
import wishlist.ui.WishlistItemUi
import wishlist.adapter.BaseWishlistAdapter

interface WishlistAdapterFactory {
    /**
     * Builds an adapter that passes row actions to the given callback.
     */
    fun createAdapter(navigateToProductDetailAction: (WishlistAction) -> Unit): BaseWishlistAdapter<WishlistItemUi>
}
