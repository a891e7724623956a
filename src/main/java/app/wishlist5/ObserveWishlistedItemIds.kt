package app.wishlist5

import app.wishlist.models.WishlistItemIds
import io.reactivex.Observable as l_2

interface ObserveWishlistedItemIds {

    /**
     * Ids of the wishlisted items. The list may be empty.
     */
    operator fun invoke(): l_2<List<WishlistItemIds>>
}
