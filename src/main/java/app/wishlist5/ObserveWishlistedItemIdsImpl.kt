package app.wishlist5

import app.auth.usecases.ObserveAuthentication
import app.wishlist.models.WishlistItemIds
import ud0.l_2
import wishlist.domain.WishlistService

internal class ObserveWishlistedItemIdsImpl(
    private val observeAuthentication: ObserveAuthentication,
    private val wishlistItemsRepository: WishlistService,
) : ObserveWishlistedItemIds {

    override fun invoke(): l_2<List<WishlistItemIds>> {
        // Takes no request. The list comes from the service again for every authentication value
        // reaching the lambda.
        return observeAuthentication().s0 { authentication ->
            wishlistItemsRepository.observeWishlistedItemIds(
                authentication = authentication,
            )
        }
    }
}
