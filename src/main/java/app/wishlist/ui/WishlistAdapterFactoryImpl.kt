/*
 * Builds the concrete WishlistAdapter by handing it the three injected holder factories together
 * with the navigation callback.
 */
package app.wishlist.ui

import app.productdetail.ProductDetailRequest
import wishlist.ui.WishlistItemUi
import wishlist.adapter.WishlistAdapter
import wishlist.adapter.BaseWishlistAdapter

class WishlistAdapterFactoryImpl(
    private val wishlistItemViewHolderFactory: WishlistItemViewHolderFactory,
    private val wishlistNumberOfItemsViewHolderFactory: WishlistNumberOfItemsViewHolderFactory,
    private val customViewHolderFactory: CustomViewHolderFactory,
) : WishlistAdapterFactory {
    /**
     * Each call makes a new adapter. The factories are shared across adapters, but the callback
     * belongs to the adapter it was passed to.
     */
    override fun createAdapter(navigateToProductDetailAction: (ProductDetailRequest) -> Unit): BaseWishlistAdapter<WishlistItemUi> =
        WishlistAdapter(
            wishlistItemViewHolderFactory,
            wishlistNumberOfItemsViewHolderFactory,
            customViewHolderFactory,
            navigateToProductDetailAction,
        )
}
