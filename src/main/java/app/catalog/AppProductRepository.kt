package app.catalog

import ud0.b_2
import ud0.l_2
import wishlist.WishlistItemIds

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
