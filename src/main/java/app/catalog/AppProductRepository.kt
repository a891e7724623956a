package app.catalog

import io.reactivex.Completable as b_2
import io.reactivex.Observable
import wishlist.local.model.LocalWishlistItemIds as WishlistItemIds

/**
 * Item changes return b_2, while lookups are scoped by appIdentifier and return Observable.
 */
interface AppProductRepository {

    fun addItems(itemList: List<WishlistItemIds>): b_2

    fun fetchProducts(appIdentifier: String): Observable<List<WishlistItemIds>>

    fun removeItems(itemList: List<WishlistItemIds>): b_2

    fun countItems(appIdentifier: String): Observable<Int>

    fun isItemAvailable(
        productId: String,
        listingId: String,
        variantId: String,
        appIdentifier: String
    ): Observable<Boolean>

    fun clearItems(appIdentifier: String): b_2
}
