package app.wishlist.local

import app.product.models.RoomWishlistItem
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

/**
 * The legacy wishlist's ids kept on the device (WishlistDatabase's wishlist table).
 */
interface WishlistLocalStorage {

    fun addWishlistItem(item: RoomWishlistItem): Completable

    fun deleteWishlistItem(item: RoomWishlistItem): Completable

    fun deleteAllWishlistItems(): Completable

    fun insertWishlistItems(items: List<RoomWishlistItem>): Completable

    /**
     * Emits now and again after each change of the table.
     */
    fun retrieveWishlistItemsByListingId(listingId: String): Observable<List<RoomWishlistItem>>

    fun retrieveWishlistItemsCount(): Observable<Int>

    fun retrieveAllWishlistItems(): Single<List<RoomWishlistItem>>
}
