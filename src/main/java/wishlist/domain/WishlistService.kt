package wishlist.domain

import app.auth.Authentication
import app.result2.Result
import app.result2.WishlistError
import ud0.l_2
import ud0.s_2
import wishlist.domain.model.ObserveWishlistItemCountRequest
import wishlist.domain.model.WishlistItemIds

/**
 * Reads return l_2 with plain values and no WishlistError. Writes return s_2 holding a Result, so
 * failures show as WishlistError.
 */
interface WishlistService {

    fun observeWishlistItemCount(
        authentication: Authentication,
        observeWishlistItemCountRequest: ObserveWishlistItemCountRequest
    ): l_2<Int>

    fun createWishlist(authentication: Authentication): s_2<Result<Unit, WishlistError>>

    fun deleteWishlist(authentication: Authentication): s_2<Result<Unit, WishlistError>>

    fun getWishlistItems(authentication: Authentication): l_2<List<WishlistItemIds>>

    fun isInWishlist(authentication: Authentication, wishlistItemIds: WishlistItemIds): l_2<Boolean>

    /**
     * Takes the whole list in one call.
     */
    fun addWishlistItems(authentication: Authentication, wishlistItemIdsList: List<WishlistItemIds>): s_2<Result<Unit, WishlistError>>

    fun deleteWishlistItems(authentication: Authentication, wishlistItemIdsList: List<WishlistItemIds>): s_2<Result<Unit, WishlistError>>
}
