package font

/**
 * The app style's body and header fonts, each weight a font resource id.
 */
data class AppStyleFontFamilies(
    val body: AppStyleFontFamily,
    val header: AppStyleFontFamily
)

data class AppStyleFontFamily(
    val regular: Int,
    val semibold: Int,
    val bold: Int
)
