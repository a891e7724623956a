package zenvovo.model

import app.cookie.Cookie
import app.zenvovo.model.ZenvoVo
import categoryorigin.OriginMethod
import domain.WebCheckoutOrderItem

/**
 * A web checkout session: the order it belongs to and the page the checkout web view loads; the
 * rest, where the backend sends it: how to load the page, its scripts and the order's lines.
 */
data class CheckoutResult(
    val orderId: String,
    val checkoutUrl: String,
    val method: OriginMethod? = null,
    val headers: Map<String, String>? = null,
    val body: String? = null,
    val cookies: List<Cookie>? = null,
    val settings: ZenvoVo.Scripts? = null,
    val items: List<WebCheckoutOrderItem>? = null,
    val customData: Any? = null
)
