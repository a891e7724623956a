package app.cart3

import app.cart.model.DeliveryOption
import cartlist.CartItem

/**
 *  Interface responsible for mapping [List]<[CartItem]> that can contain any items from cart list
 *  to [List]<[DeliveryOption]>
 */
interface CartItemListUpdateMapper {

    /**
     * The flag marks every resulting option as deleted or not, for the whole list.
     */
    fun map(cartItemList: List<CartItem>, isListOfDeletedItems: Boolean): List<DeliveryOption>

}
