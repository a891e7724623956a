package app.redemption

/**
 * A loyalty redemption option offered to the user (the domain side of NetworkRedemption).
 */
data class Redemption(
    val redemptionOptionId: Int?,
    val name: String?,
    val description: String?,
    val icon: String?,
    val costPoints: String?,
    val amount: Int?,
    val duration: String?,
    val type: String?
)
