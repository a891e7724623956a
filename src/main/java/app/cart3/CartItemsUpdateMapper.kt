package app.cart3

import app.cart.model.DeliveryOption
import cartlist.CartItem

/**
 * Interface responsible for mapping [List]<[CartItem]> that can contain any items from cart list
 * and [List]<[CartItem]> that contains items that were removed from the cart
 * to list of [DeliveryOption]
 */
interface CartItemsUpdateMapper {

    /**
     * Items in cartDeletedItemsList are mapped as deleted, items in cartItemList as kept.
     */
    fun map(updateCartItems: List<CartItem>, cartItems: List<CartItem>): List<DeliveryOption>
}
