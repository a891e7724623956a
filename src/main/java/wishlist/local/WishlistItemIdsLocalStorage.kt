package wishlist.local

import app.wishlist.models.ObserveWishlistItemCountRequest
import io.reactivex.Completable
import io.reactivex.Observable
import wishlist.local.model.LocalWishlistItemIds

/**
 * The wishlist item ids kept on the device, per app identifier (the country code).
 */
interface WishlistItemIdsLocalStorage {

    /** Removes every stored id of [appIdentifier]. */
    fun clear(appIdentifier: String): Completable

    /** Writes [items], replacing stored entries with the same ids. */
    fun storeItems(items: List<LocalWishlistItemIds>): Completable

    /** Removes the stored entries matching [items]. */
    fun removeItems(items: List<LocalWishlistItemIds>): Completable

    /** Emits the stored ids of [appIdentifier], again on every change. */
    fun observeItemIds(appIdentifier: String): Observable<List<LocalWishlistItemIds>>

    /** Emits whether [item] is stored, again on every change. */
    fun isInWishlist(item: LocalWishlistItemIds): Observable<Boolean>

    /** Emits how many entries of [appIdentifier] the request's level counts, again on every change. */
    fun observeCount(
        appIdentifier: String,
        observeWishlistItemCountRequest: ObserveWishlistItemCountRequest
    ): Observable<Int>
}
