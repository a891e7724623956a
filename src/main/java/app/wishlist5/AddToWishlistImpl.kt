/*
 * Adds one item by wrapping its ids in a one-element list for AddToWishlistList, and returns that
 * call's Single as is.
 */
package app.wishlist5

import app.result2.Result
import app.result2.WishlistError
import app.wishlist.models.WishlistItemIds
import io.reactivex.Single

internal class AddToWishlistImpl(
    private val addToWishlistList: AddToWishlistList,
) : AddToWishlist {

    override fun addToWishlist(
        wishlistItemIds: WishlistItemIds,
    ): Single<Result<Unit, WishlistError>> = addToWishlistList.addItems(
        wishlistItemIdsList = listOf(wishlistItemIds),
    )
}
