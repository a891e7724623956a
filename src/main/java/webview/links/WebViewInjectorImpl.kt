/*
 * Adds scripts and stylesheets to the page loaded in a WebView. Url variants append a script or
 * link element to the document head, and CSS content goes into a new style element. Script content
 * is evaluated directly. Each snippet runs inside an immediately invoked function, so its
 * variables stay out of the page's global scope.
 */
package webview.links

import android.webkit.WebView
import web.settings.Css
import web.settings.Javascript

class WebViewInjectorImpl : WebViewInjector {

    override fun injectJavascript(webView: WebView, javascript: Javascript) {
        // A value that is neither Url nor Content is ignored.
        when (javascript) {
            is Javascript.Url -> {
                injectScriptLink(javascript, webView)
            }
            is Javascript.Content -> {
                evaluateScript(javascript, webView)
            }
        }
    }

    override fun injectCss(webView: WebView, css: Css) {
        when (css) {
            is Css.Url -> {
                injectStylesheetLink(css, webView)
            }
            is Css.Content -> {
                injectStyleBlock(css, webView)
            }
        }
    }

    private fun injectStylesheetLink(css: Css.Url, view: WebView) {
        // Loading a javascript: URL runs the snippet in the current page, and because the function
        // returns nothing, the page is not replaced. If the page has no head element, appendChild
        // fails and nothing is added.
        view.loadUrl(
            "javascript:" +
                "(function() {" +
                "var parent = document.getElementsByTagName('head').item(0);" +
                "var link = document.createElement('link');" +
                "link.href = '${css.url}';" +
                "link.rel = 'stylesheet';" +
                "parent.appendChild(link);" +
                "})()"
        )
    }

    private fun injectStyleBlock(style: Css.Content, view: WebView) {
        view.loadUrl(
            "javascript:" +
                "(function() {" +
                "var parent = document.getElementsByTagName('head').item(0);" +
                "var style = document.createElement('style');" +
                "style.type = 'text/css';" +
                "style.innerHTML = '${style.content}';" +
                "parent.appendChild(style);" +
                "})()"
        )
    }

    private fun injectScriptLink(script: Javascript.Url, view: WebView) {
        view.loadUrl(
            "javascript:" +
                "(function() {" +
                "var parent = document.getElementsByTagName('head').item(0);" +
                "var script = document.createElement('script');" +
                "script.src = '${script.url}';" +
                "parent.appendChild(script);" +
                "})()"
        )
    }

    private fun evaluateScript(javascript: Javascript.Content, view: WebView) {
        // The null callback discards the script's result.
        view.evaluateJavascript(
            "javascript:" +
                "(function() {" +
                javascript.content +
                "})()",
            null
        )
    }
}
