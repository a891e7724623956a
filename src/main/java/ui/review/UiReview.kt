package ui.review

/**
 * customData is passed through as given; nothing in this class reads or checks it.
 */
data class UiReview(val rating: Float, val numberOfReviews: Int, val customData: Any?)
