/*
 * Sets or clears one selected product, exposes whether it is wishlisted, and toggles that state.
 */
package app.wishlist.presentation

import androidx.lifecycle.LiveData
import app.wishlist7.AddToWishlistDTO

interface AddToWishlistController {

    fun setProduct(product: AddToWishlistDTO?)

    fun observeWishlisted(): LiveData<Boolean>

    fun clearProduct()

    fun toggleWishlist()
}
