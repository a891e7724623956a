package loyaltydomain

/**
 * A loyalty member's standing: tier, points to spend, points earned, points to the next tier and
 * the progress towards it (0 to 100). [account] is the member's points account (its balance), null
 * when the answer names no member.
 */
data class LoyaltyInfo(
    val tierName: String?,
    val pointsToSpend: String?,
    val pointsEarned: String?,
    val pointsUntilNextTier: Int?,
    val progress: Float,
    val account: Int?
)
