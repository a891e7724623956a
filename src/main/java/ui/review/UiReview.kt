package ui.review

/**
 * customData is passed through as given; nothing in this class reads or checks it.
 */
data class UiReview(val rating: Float, val numberOfReviews: Int, val customData: Any?) {
    /** The average rating and the count under the names the product cards read. */
    val averageRating: Float get() = rating
    val reviewCount: Int get() = numberOfReviews
}
