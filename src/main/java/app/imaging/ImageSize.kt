package app.imaging

/**
 * Pixel size of an account row's image. The account cards also carry their badge and unread
 * counts with it; both are null when the row shows none.
 */
data class ImageSize(
    val width: Int,
    val height: Int,
    val badgeCount: Int? = null,
    val unreadCount: Int? = null
)
