package web.settings

/**
 * JavaScript that [webview.links.WebViewInjector] runs in a loaded page: a script's URL, or the
 * script itself.
 */
sealed class Javascript {
    data class Url(val url: String) : Javascript()

    data class Content(val content: String) : Javascript()
}
