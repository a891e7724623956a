package analyticsmodel

/**
 * One line of a web checkout order as the checkout page's analytics data reports it. Every field
 * may be missing.
 */
data class AnalyticsCheckoutItem(
    val id: String? = null,
    val variantId: String? = null,
    val name: String? = null,
    val price: Double? = null,
    val quantity: Int? = null,
    val currency: String? = null
)
