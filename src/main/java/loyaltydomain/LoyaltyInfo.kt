package loyaltydomain

/**
 * A loyalty member's standing: tier, points to spend, points earned, points to the next tier and
 * the progress towards it (0 to 100).
 */
data class LoyaltyInfo(
    val tierName: String?,
    val pointsToSpend: Int?,
    val pointsEarned: Int?,
    val pointsUntilNextTier: Int?,
    val progress: Float
)
