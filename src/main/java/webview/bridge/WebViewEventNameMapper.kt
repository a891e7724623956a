package webview.bridge

import app.core.mapper.ObjectMapper
import com.google.gson.Gson
import com.obvador.platform.component.zenvovo.data.datasource.webview.model.WebViewEvent
import zenvovo.model.CheckoutData
import zenvovo.model.ZenvoVoEvent

/**
 * The web checkout page's message as a [ZenvoVoEvent], by its name: the confirmation page posts
 * "checkoutcompleted" with the order's JSON, its continue button "navigatetosuccess". Other
 * messages are not the checkout's: they map to Unit.
 */
class WebViewEventNameMapper : ObjectMapper<Any, WebViewEvent> {
    override fun map(origin: WebViewEvent): Any =
        when (origin.name.lowercase()) {
            "checkoutcompleted" -> ZenvoVoEvent.CheckoutCompleted(Gson().fromJson(origin.payload, CheckoutData::class.java))
            "navigatetosuccess" -> ZenvoVoEvent.NavigateToSuccess
            "navigatetologin" -> ZenvoVoEvent.NavigateToLogin
            "checkoutfailure" -> ZenvoVoEvent.CheckoutFailure(origin.payload)
            else -> Unit
        }
}
