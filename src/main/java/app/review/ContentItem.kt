package app.review

/**
 * Content of a review list: either a review or a custom item.
 */
sealed class ContentItem(
    open val id: String?
) {
    data class Review(
        override val id: String,
        val title: String,
        val reviewText: String,
        val rating: Float,
        val username: String,
        val usernameInitial: String,
        val customData: Any?
    ) : ContentItem(id)

    /**
     * customData is private, hidden from callers unlike in Review, yet still counted in equals and
     * hashCode.
     */
    data class Custom(
        override val id: String,
        val itemType: Int,
        private val customData: Any?
    ) : ContentItem(id)
}
