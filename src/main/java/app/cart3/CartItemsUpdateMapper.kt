package app.cart3

import cartdomain.DeliveryOption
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
    fun map(cartItemList: List<CartItem>, cartDeletedItemsList: List<CartItem>): List<DeliveryOption>
}
