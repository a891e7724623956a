package app.scan.presenter

/**
 * A scanned product as the scan screen opens it.
 */
data class ScanModel(
    val isProductFound: Boolean,
    val productId: Int,
    val productTitle: String,
    val productExternalId: String,
    val productExtras: String?
)
