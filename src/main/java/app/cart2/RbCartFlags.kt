package app.cart2

import app.promotions.model.ProductTitleState
import cartdata.BonusCartItemData

/**
 * Flags read from a cart item's custom data.
 */
data class RbCartFlags(
    val promotionBadges: List<ProductTitleState>,
    val isBonusProductLineItem: Boolean,
    val containsHazardousMaterials: Boolean,
    val isCheckoutDisabled: Boolean
) : BonusCartItemData {
    override fun isBonus() = isBonusProductLineItem
}
