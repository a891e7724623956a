package checkout.base

import android.webkit.CookieManager
import android.webkit.WebView
import app.cart.transfer.CartTransfer
import app.image.BaseActivity
import app.order2.Order
import checkout.confirmation.JavascriptEvaluator

/**
 * A checkout on the checkout site's pages: loads the page of the bag's transfer in [webView] and
 * runs the checkout's scripts on it, one at a time, each after the previous one answered.
 */
abstract class BaseCheckoutActivity : BaseActivity(), JavascriptEvaluator {

    /** The order the backend made of the bag; the checkout's status starts from it. */
    var originalOrder: Order = Order.EMPTY
        protected set

    protected lateinit var webView: WebView

    private val scripts = ArrayDeque<Pair<String, (String) -> Unit>>()

    private var evaluating = false

    override fun evaluate(script: String, callback: (String) -> Unit) {
        scripts.addLast(script to callback)
        if (!evaluating) evaluateNext()
    }

    private fun evaluateNext() {
        val (script, callback) = scripts.removeFirstOrNull() ?: run {
            evaluating = false
            return
        }
        evaluating = true
        webView.evaluateJavascript(script) {
            callback(it ?: "null")
            evaluateNext()
        }
    }

    /** Loads the transfer's page with its cookies and headers, by its HTTP method. */
    protected fun loadCheckout(transfer: CartTransfer) {
        val url = transfer.url ?: return
        val cookies = CookieManager.getInstance()
        transfer.cookies.forEach { cookie ->
            cookies.setCookie(cookie.domain ?: url, "${cookie.name}=${cookie.value}" + (cookie.path?.let { "; path=$it" } ?: ""))
        }
        if ("POST".equals(transfer.httpMethod, ignoreCase = true)) {
            webView.postUrl(url, transfer.body.orEmpty().toByteArray())
        } else {
            webView.loadUrl(url, transfer.headers.associate { it.name to it.value })
        }
    }
}
