/*
 * Builds the full cart update: kept rows map with their quantities, deleted rows with quantity 0;
 * the result lists the kept rows first, then deleted rows not already present.
 */
package app.cart3

import app.cart.model.DeliveryOption
import cartlist.CartItem

class CartItemsUpdateMapperImpl(
    private val cartItemListToUpdateCartItemListMapper: CartItemListUpdateMapper
) : CartItemsUpdateMapper {

    // union keeps an item found in both lists only once
    override fun map(cartItemList: List<CartItem>, cartDeletedItemsList: List<CartItem>): List<DeliveryOption> =
        cartItemListToUpdateCartItemListMapper
            .map(cartItemList = cartItemList, isListOfDeletedItems = false)
            .union(cartItemListToUpdateCartItemListMapper.map(cartItemList = cartDeletedItemsList, isListOfDeletedItems = true))
            .toList()
}
