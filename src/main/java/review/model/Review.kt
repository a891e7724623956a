/*
 * Holds one review with mutable fields that default to zero or empty strings. create builds a
 * Review from nullable values and replaces each null with that same default.
 */
package review.model

data class Review(
    var id: Int = 0,
    var title: String = "",
    var reviewText: String = "",
    var rating: Int = 0,
    var username: String = "",
    var reviewDate: String = "",
) {
    companion object {
        fun create(
            id: Int?,
            title: String?,
            reviewText: String?,
            rating: Int?,
            username: String?,
            reviewDate: String?,
        ): Review = Review(
            id ?: 0,
            title ?: "",
            reviewText ?: "",
            rating ?: 0,
            username ?: "",
            reviewDate ?: "",
        )
    }
}
