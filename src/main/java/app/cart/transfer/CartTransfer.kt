package app.cart.transfer

import app.cookie.Cookie
import app.order2.Header
import app.order2.Order

/**
 * The bag handed over to the checkout site: the page to load (its URL, HTTP method, body, cookies
 * and headers), the scripts that read the order number and cost on its confirmation page, and the
 * order the backend made of the bag.
 */
class CartTransfer private constructor(builder: Builder) {
    val url: String? = builder.url
    val cookies: List<Cookie> = builder.cookies
    val headers: List<Header> = builder.headers
    val orderNumberTrackingJs: String? = builder.orderNumberTrackingJs
    val orderCostTrackingJs: String? = builder.orderCostTrackingJs
    val order: Order = builder.order
    val httpMethod: String? = builder.httpMethod
    val body: String? = builder.body

    class Builder {
        internal var url: String? = null
        internal var cookies: List<Cookie> = emptyList()
        internal var headers: List<Header> = emptyList()
        internal var orderNumberTrackingJs: String? = null
        internal var orderCostTrackingJs: String? = null
        internal var order: Order = Order.EMPTY
        internal var httpMethod: String? = null
        internal var body: String? = null

        fun setUrl(url: String?) = apply { this.url = url }
        fun setCookies(cookies: List<Cookie>) = apply { this.cookies = cookies }
        fun setHeaders(headers: List<Header>) = apply { this.headers = headers }
        fun setOrderNumberTrackingJs(script: String?) = apply { orderNumberTrackingJs = script }
        fun setOrderCostTrackingJs(script: String?) = apply { orderCostTrackingJs = script }
        fun setOrder(order: Order) = apply { this.order = order }
        fun setHttpMethod(httpMethod: String?) = apply { this.httpMethod = httpMethod }
        fun setBody(body: String?) = apply { this.body = body }
        fun build() = CartTransfer(this)
    }

    companion object {
        fun builder() = Builder()
    }
}
