/*
 * Turns a cart into at most one checkout-disabled row: the cart's RbCartCustomData, if present, is
 * wrapped unchanged in one non-expandable custom item.
 */
package checkout

import app.cart2.RbCartCustomData
import app.cart.model.CartDomainModel
import cartlist.CartItem

/**
 * Maps [CartDomainModel] into [CartItem.CustomItem] with [isCheckoutDisabledId].
 */
class CheckoutDisabledSectionMapper {

    /**
     * Null customData, or any other type, yields an empty list, so no row appears.
     */
    fun map(origin: CartDomainModel): List<CartItem> = origin.customData
        .takeIf { it is RbCartCustomData }
        ?.run {
            listOf(
                CartItem.CustomItem(
                    id = isCheckoutDisabledId,
                    expandables = false,
                    viewType = 4,
                    customData = this
                )
            )
        } ?: emptyList()

    companion object {
        const val isCheckoutDisabledId = "isCheckoutDisabledId"
    }
}
