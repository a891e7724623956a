package web.settings

/**
 * JavaScript a web screen injects into the loaded page: the URL of a script, or the script text.
 */
sealed class JavascriptSettings {
    data class Url(val url: String) : JavascriptSettings()

    data class Text(val text: String) : JavascriptSettings()
}
