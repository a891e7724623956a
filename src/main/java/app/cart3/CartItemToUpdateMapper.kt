/*
 * Contract for turning one cart product row into a delivery option.
 */
package app.cart3

import app.cart.model.DeliveryOption
import cartlist.CartItem

interface CartItemToUpdateMapper {

    fun map(cartItem: CartItem.CartItem, isDeletedItem: Boolean): DeliveryOption
}
