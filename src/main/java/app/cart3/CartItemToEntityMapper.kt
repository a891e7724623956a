/*
 * Contract for turning a domain cart item into wishlist item ids.
 */
package app.cart3

import app.cart.model.CartItemDomainModel
import app.wishlist.models.WishlistItemIds

interface CartItemToEntityMapper {

    fun map(cartItem: CartItemDomainModel): WishlistItemIds

}
