/*
 * Removes one item by wrapping its ids in a one-element list for RemoveFromWishlistList, and
 * returns that call's Single as is.
 */
package app.wishlist5

import app.result2.Result
import app.result2.WishlistError
import app.wishlist.models.WishlistItemIds
import io.reactivex.Single

internal class RemoveFromWishlistImpl(
    private val removeFromWishlistList: RemoveFromWishlistList,
) : RemoveFromWishlist {

    override fun remove(
        wishlistItemIds: WishlistItemIds,
    ): Single<Result<Unit, WishlistError>> = removeFromWishlistList.removeItems(
        wishlistItemIds = listOf(wishlistItemIds),
    )
}
