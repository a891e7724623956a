package productdetail

/**
 * A product's review summary: average rating and number of reviews.
 */
data class ProductReview(
    val rating: Float,
    val count: Int,
)
