package webview.bridge

import android.webkit.JavascriptInterface
import com.google.gson.Gson
import webcheckoutrepository.ZenvoVoRepository
import zenvovo.model.CheckoutData
import zenvovo.model.ZenvoVoEvent

/**
 * Turns the web checkout page's messages into [ZenvoVoEvent]s for the repository: the
 * confirmation page posts "checkoutcompleted" with the order's JSON, its continue button
 * "navigatetosuccess". Other messages are not the checkout's events and are dropped.
 */
internal class WebViewBridgeImpl(
    private val zenvoVoRepository: ZenvoVoRepository
) : WebViewBridge {

    @JavascriptInterface
    override fun postMessage(eventName: String, payload: String?) {
        val event = when (eventName.lowercase()) {
            "checkoutcompleted" -> ZenvoVoEvent.CheckoutCompleted(Gson().fromJson(payload, CheckoutData::class.java))
            "navigatetosuccess" -> ZenvoVoEvent.NavigateToSuccess
            "navigatetologin" -> ZenvoVoEvent.NavigateToLogin
            "checkoutfailure" -> ZenvoVoEvent.CheckoutFailure(payload)
            else -> return
        }
        zenvoVoRepository.onEvent(event)
    }
}
