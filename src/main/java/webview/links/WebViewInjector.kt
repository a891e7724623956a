/*
 * Contract for adding a script or stylesheet to a WebView's page.
 */
package webview.links

import android.webkit.WebView
import web.settings.Css
import web.settings.Javascript

interface WebViewInjector {
    fun injectJavascript(webView: WebView, javascript: Javascript)
    fun injectCss(webView: WebView, css: Css)
}
