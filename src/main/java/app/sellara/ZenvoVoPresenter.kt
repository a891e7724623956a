/*
 * Wires a WebViewLayout for ZenvoVo content: it registers the JavaScript bridge as "android" and
 * applies caller customisation plus web settings mapped from the model. Later it can remove the
 * bridge or post the version and integrity to the page. attachWebView must run first, because the
 * other two calls do nothing while no web view is stored.
 */
package app.sellara

import android.webkit.WebView
import app.core.mapper.ObjectMapper
import app.zenvovo.model.ZenvoVo
import com.obvador.platform.view.webview.layout.ui.WebViewLayout
import web.settings.WebSettings
import webview.bridge.WebViewBridge

internal class ZenvoVoPresenter(
    private val javascriptBridgeInterface: WebViewBridge,
    private val zenvoVoVersion: String,
    private val zenvoVoIntegrity: String,
    private val customizeWebViewAction: (WebView) -> Unit,
    private val zenvoVoToWebSettingsMapper: ObjectMapper<WebSettings, ZenvoVo>
) : ZenvoVoView {

    private var webView: WebView? = null

    override fun attachWebView(webViewLayout: WebViewLayout, zenvoVo: ZenvoVo) {
        webView = webViewLayout.webView
        webViewLayout.webView.addJavascriptInterface(javascriptBridgeInterface, "android")
        customizeWebViewAction(webViewLayout.webView)
        // Settings are applied last, after the bridge and the customisation are in place.
        webViewLayout.setUp(zenvoVoToWebSettingsMapper.map(zenvoVo))
    }

    override fun removeBridge() {
        webView?.removeJavascriptInterface("android")
    }

    override fun sendBridgeSettings() {
        webView?.evaluateJavascript(
            "window.poqZenvoVo.postMessage('bridgesettings', '{ \"version\": \"$zenvoVoVersion\", \"integrity\": \"$zenvoVoIntegrity\" }');",
            null
        )
    }
}
