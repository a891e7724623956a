package checkout

/**
 * One ordered item as the purchase analytics events carry it: the product's ids, its description,
 * unit price and quantity.
 */
data class AnalyticsZenvoVoOrderItem(
    val itemId: String,
    val contentId: String,
    val description: String,
    val price: Double,
    val quantity: Long
)
