package app.wishlist5

import app.auth.usecases.GetAuthentication
import app.result2.Result
import app.result2.WishlistError
import ud0.s_2
import wishlist.domain.WishlistService

internal class RefreshWishlistItemIdsImpl(
    private val getAuthentication: GetAuthentication,
    private val wishlistItemsRepository: WishlistService,
) : RefreshWishlistItemIds {

    /**
     * Reads authentication once per call and emits nothing on WishlistChangeBus.
     * SyncWishlistOnLoginImpl discards this Result.
     */
    override fun invoke(): s_2<Result<Unit, WishlistError>> =
        wishlistItemsRepository.deleteWishlist(
            authentication = getAuthentication(),
        )
}
