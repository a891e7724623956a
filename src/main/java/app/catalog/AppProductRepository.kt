package app.catalog

import io.reactivex.Completable as b_2
import io.reactivex.Observable as l_2
import wishlist.local.model.LocalWishlistItemIds as WishlistItemIds

/**
 * Item changes return b_2, while lookups are scoped by appIdentifier and return l_2.
 */
interface AppProductRepository {

    fun addItems(itemList: List<WishlistItemIds>): b_2

    fun fetchProducts(appIdentifier: String): l_2<List<WishlistItemIds>>

    fun removeItems(itemList: List<WishlistItemIds>): b_2

    fun countItems(appIdentifier: String): l_2<Int>

    fun isItemAvailable(
        productId: String,
        listingId: String,
        variantId: String,
        appIdentifier: String
    ): l_2<Boolean>

    fun clearItems(appIdentifier: String): b_2
}
