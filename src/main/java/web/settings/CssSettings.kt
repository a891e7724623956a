package web.settings

/**
 * CSS a web screen injects into the loaded page: the URL of a style sheet, or the CSS text.
 */
sealed class CssSettings {
    data class Url(val url: String) : CssSettings()

    data class Text(val text: String) : CssSettings()
}
