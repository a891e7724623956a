package app.wishlist.domain

import io.reactivex.Observable as l_2

interface IsInWishlist {

    /**
     * Yields a plain Boolean with no WishlistError for the given listingId.
     */
    fun isInWishlist(listingId: String): l_2<Boolean>
}
