package app.bookmark

/**
 * How many listings of one search the swipe-to-like screen has dealt (count), so a later visit
 * skips them; appIdentifier is the country the bookmark is kept for (set when it is stored).
 */
data class CymeTiaBookmark(
    val count: Int,
    val searchTypeId: String,
    val appIdentifier: String = ""
)
