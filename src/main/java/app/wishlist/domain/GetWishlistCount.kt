package app.wishlist.domain

import io.reactivex.Observable as l_2

interface GetWishlistCount {
    /**
     * Yields a plain Int with no WishlistError, unlike the Result-based use cases.
     */
    operator fun invoke(): l_2<Int>
}
