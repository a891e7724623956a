package cart.tracking

/**
 * One cart line as analytics sees it: product, variant (sku), name, unit price and the currency of
 * the current country.
 */
data class CartTrackingEvent(
    val productId: String,
    val sku: String,
    val name: String,
    val price: Float,
    val currency: String
)
