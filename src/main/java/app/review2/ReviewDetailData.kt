package app.review2

/**
 * It represents the product review data.
 */
data class ReviewDetailData(
    val id: String,
    val title: String,
    val reviewText: String,
    val rating: Float,
    val username: String,
    val customData: Any?
) {
    /**
     * An empty companion lets extension functions be declared on ReviewDetailData.Companion.
     */
    companion object
}
