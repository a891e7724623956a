/*
 * Declares the authenticated wishlist service, where every call takes an Authentication. Counts,
 * item lists and membership are observed as streams. Create, delete and batch item changes report
 * a single outcome.
 */
package wishlist.domain

import app.auth.Authentication
import app.result2.Result
import app.result2.WishlistError
import io.reactivex.Observable
import io.reactivex.Single
import app.wishlist.models.ObserveWishlistItemCountRequest
import app.wishlist.models.WishlistItemIds

/**
 * Reads return an Observable with plain values and no WishlistError. Writes return a Single holding a Result, so
 * failures show as WishlistError.
 */
interface WishlistService {

    fun observeWishlistItemCount(
        authentication: Authentication,
        observeWishlistItemCountRequest: ObserveWishlistItemCountRequest
    ): Observable<Int>

    fun createWishlist(authentication: Authentication): Single<Result<Unit, WishlistError>>

    fun deleteWishlist(authentication: Authentication): Single<Result<Unit, WishlistError>>

    fun getWishlistItems(authentication: Authentication): Observable<List<WishlistItemIds>>

    /**
     * Emits whether the one given WishlistItemIds is in the wishlist.
     */
    fun isInWishlist(authentication: Authentication, wishlistItemIds: WishlistItemIds): Observable<Boolean>

    /**
     * One Result covers the whole list, so callers cannot tell from it which item failed.
     */
    fun addWishlistItems(authentication: Authentication, wishlistItemIdsList: List<WishlistItemIds>): Single<Result<Unit, WishlistError>>

    fun deleteWishlistItems(authentication: Authentication, wishlistItemIdsList: List<WishlistItemIds>): Single<Result<Unit, WishlistError>>
}
