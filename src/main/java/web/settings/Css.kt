package web.settings

/**
 * CSS that [webview.links.WebViewInjector] adds to a loaded page: a style sheet's URL, or the CSS
 * itself.
 */
sealed class Css {
    data class Url(val url: String) : Css()

    data class Content(val content: String) : Css()
}
