package app.cart2

/**
 * Custom data of an add-to-cart request for a bonus product: the bonus discount line item it
 * belongs to.
 */
data class RbCartCustomDataBonusDiscount(
    val lineItemId: String
)
