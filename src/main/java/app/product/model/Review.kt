package app.product.model

/**
 * Average rating of a product and the number of reviews behind it.
 */
data class Review(
    val rating: Float,
    val count: Int
)
