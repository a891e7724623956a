/*
 * Turns one cart product row into a delivery option, copying id, selection and customData; a
 * deleted row is sent with quantity 0 instead of its own.
 */
package app.cart3

import app.cart.model.DeliveryOption
import cartlist.CartItem

class CartItemToUpdateMapperImpl : CartItemToUpdateMapper {

    override fun map(cartItem: CartItem.CartItem, isDeletedItem: Boolean): DeliveryOption =
        with(cartItem) {
            DeliveryOption(
                id = id,
                quantity = if (isDeletedItem) 0 else quantity,
                isSelected = isSelected,
                customData = customData
            )
        }
}
