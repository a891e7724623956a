package loyaltydomain

/** A redeemed reward (its price adjustment) to take off a bag. */
data class RemoveRedemptionInfo(
    val cartId: String,
    val priceAdjustmentId: String
)
