package app.cart3

import cartdomain.CartItemDomainModel
import wishlist.WishlistItemIds

interface CartItemToEntityMapper {

    /**
     * Turns a cart domain item into the ids used to wishlist it.
     */
    fun map(cartItem: CartItemDomainModel): WishlistItemIds

}
