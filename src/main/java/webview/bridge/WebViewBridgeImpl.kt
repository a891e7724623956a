package webview.bridge

import android.webkit.JavascriptInterface
import app.core.mapper.ObjectMapper
import com.obvador.platform.component.zenvovo.data.datasource.webview.model.WebViewEvent
import webcheckoutdomain.ZenvoVoDomainRepository
import zenvovo.model.ZenvoVoEvent

/**
 * Turns the web checkout page's messages into [ZenvoVoEvent]s for the repository through
 * [eventMapper] ([WebViewEventNameMapper]); messages that are not the checkout's events are dropped.
 */
internal class WebViewBridgeImpl(
    private val zenvoVoRepository: ZenvoVoDomainRepository,
    private val eventMapper: ObjectMapper<Any, WebViewEvent> = WebViewEventNameMapper()
) : WebViewBridge {

    @JavascriptInterface
    override fun postMessage(eventName: String, payload: String?) {
        val event = eventMapper.map(WebViewEvent(eventName, payload)) as? ZenvoVoEvent ?: return
        zenvoVoRepository.onEvent(event)
    }
}
