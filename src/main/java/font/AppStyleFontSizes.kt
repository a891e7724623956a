package font

/**
 * The text sizes of the app style, by role.
 */
data class AppStyleFontSizes(
    val largeTitle: Int,
    val title1: Int,
    val title2: Int,
    val title3: Int,
    val headline: Int,
    val callout: Int,
    val subhead: Int,
    val body: Int,
    val footnote: Int,
    val caption1: Int,
    val caption2: Int
)
