/*
 * Declares storage for wishlist item ids: adding and removing item batches as Completables, plus
 * per-app streams of the list, its count and one item's presence, and clearing one app's items.
 */
package app.catalog

import io.reactivex.Completable
import io.reactivex.Observable
import wishlist.local.model.LocalWishlistItemIds as WishlistItemIds

/**
 * Item changes return Completable, while lookups are scoped by appIdentifier and return Observable.
 */
interface AppProductRepository {

    fun addItems(itemList: List<WishlistItemIds>): Completable

    fun fetchProducts(appIdentifier: String): Observable<List<WishlistItemIds>>

    fun removeItems(itemList: List<WishlistItemIds>): Completable

    fun countItems(appIdentifier: String): Observable<Int>

    /**
     * One item is matched by its product, listing and variant ids together within a single app
     * identifier.
     */
    fun isItemAvailable(
        productId: String,
        listingId: String,
        variantId: String,
        appIdentifier: String
    ): Observable<Boolean>

    fun clearItems(appIdentifier: String): Completable
}
