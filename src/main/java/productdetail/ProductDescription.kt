package productdetail

/**
 * A product's description as shown (text) and as the backend sent it (rawText).
 */
data class ProductDescription(
    val text: String,
    val rawText: String,
)
