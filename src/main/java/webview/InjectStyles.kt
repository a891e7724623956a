package webview

import android.webkit.WebView

/**
 * Adds [css] to the loaded page as a style block in its head. The CSS lands in a single-quoted
 * JavaScript string, so quotes and line breaks are escaped.
 */
fun injectStyles(webView: WebView, css: String) {
    val content = css.replace("\\", "\\\\").replace("'", "\\'").replace("\n", "\\n").replace("\r", "\\r")
    webView.loadUrl(
        "javascript:(function() {" +
            "var style = document.createElement('style');" +
            "style.type = 'text/css';" +
            "style.innerHTML = '$content';" +
            "document.getElementsByTagName('head').item(0).appendChild(style);" +
            "})()"
    )
}
