package wishlist.domain

/**
 * What the wishlist's pages tell about the whole list: its size and the client's custom data.
 */
data class DomainPagination(
    val numberOfItems: Int,
    val customData: Any?,
)
