/*
 * Adds and removes wishlist items by their ids, exposes a set of item ids as LiveData and reports
 * failures as WishlistError events.
 */
package app.wishlist.presentation

import androidx.lifecycle.LiveData
import app.wishlist.models.WishlistItemIds
import app.result2.WishlistError

interface MainAddToWishlistViewModel {

    fun addToWishlist(wishlistItemIds: WishlistItemIds, name: String, price: Float)

    fun observeErrors(): LiveData<WishlistError>

    fun getWishlistItemIds(): LiveData<Set<WishlistItemIds>>

    fun removeFromWishlist(wishlistItemIds: WishlistItemIds, name: String)
}
