package webview.bridge

import android.webkit.JavascriptInterface

/**
 * Object the web checkout page talks to: it is added to the WebView as the "android" JavaScript
 * interface, and the page's script calls postMessage with an event name and its JSON payload.
 */
interface WebViewBridge {
    @JavascriptInterface
    fun postMessage(eventName: String, payload: String?)
}
