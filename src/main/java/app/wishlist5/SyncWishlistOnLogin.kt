package app.wishlist5

import ud0.l_2

internal interface SyncWishlistOnLogin {

    /**
     * Yields only Unit. Sync outcomes are never exposed to callers.
     */
    operator fun invoke(): l_2<Unit>
}
