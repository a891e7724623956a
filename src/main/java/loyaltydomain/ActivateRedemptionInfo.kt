package loyaltydomain

/** A reward to redeem against a bag. */
data class ActivateRedemptionInfo(
    val redemptionCode: String,
    val userId: String,
    val customerId: String,
    val cartId: String
)
