/*
 * Builds the redemption row for the cart list only when the cart's RbCartCustomData has at least
 * one entry in appliedRedemptions or redemptions, wrapping that data unchanged in one
 * non-expandable custom item with view type 2.
 */
package checkout

import app.cart2.RbCartCustomData
import app.cart.model.CartDomainModel
import cartlist.CartItem

/**
 * Maps [CartDomainModel] into [CartItem.CustomItem] with [redemptionId]
 */
class RedemptionSectionMapper {

    private fun RbCartCustomData.hasRedemptionData() =
        appliedRedemptions.any() || redemptions.any()

    fun map(origin: CartDomainModel): List<CartItem> =
            origin.customData
                .takeIf {
                    // An RbCartCustomData whose two lists are both empty is rejected here, giving
                    // an empty list just as a foreign type or null would.
                    it is RbCartCustomData && it.hasRedemptionData()
                }
                .let {
                    it as? RbCartCustomData?
                }
                ?.run {
                    listOf(
                        CartItem.CustomItem(
                            id = redemptionId,
                            expandables = false,
                            viewType = 2,
                            customData = this
                        )
                    )
                }
                ?: emptyList()

    companion object {
        const val redemptionId = "redemptionId"
    }
}
