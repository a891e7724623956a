/*
 * Declares adding several items in one call, with the outcome as a Result inside a Single.
 */
package app.wishlist5

import app.result2.Result
import app.result2.WishlistError
import app.wishlist.models.WishlistItemIds
import io.reactivex.Single

internal interface AddToWishlistList {

    fun addItems(
        wishlistItemIdsList: List<WishlistItemIds>,
    ): Single<Result<Unit, WishlistError>>
}
