/*
 * Turns a mixed cart list into delivery options: only CartItem.CartItem rows survive, voucher rows
 * drop out, and every row gets the same deleted flag.
 */
package app.cart3

import app.cart.model.DeliveryOption
import cartlist.CartItem

class CartItemListUpdateMapperImpl(
    private val cartItemToUpdateCartItemMapper: CartItemToUpdateMapper
) : CartItemListUpdateMapper {
    override fun map(cartItemList: List<CartItem>, isListOfDeletedItems: Boolean): List<DeliveryOption> =
        cartItemList.filterIsInstance<CartItem.CartItem>().map { item ->
            cartItemToUpdateCartItemMapper.map(item, isListOfDeletedItems)
        }
}
