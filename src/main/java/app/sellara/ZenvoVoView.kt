/*
 * Contract for attaching the web view, removing its JavaScript bridge and sending bridge settings.
 */
package app.sellara

import app.zenvovo.model.ZenvoVo
import com.obvador.platform.view.webview.layout.ui.WebViewLayout

internal interface ZenvoVoView {

    fun attachWebView(webViewLayout: WebViewLayout, zenvoVo: ZenvoVo)

    fun removeBridge()

    fun sendBridgeSettings()
}
