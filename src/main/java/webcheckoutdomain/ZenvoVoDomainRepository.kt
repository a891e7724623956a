package webcheckoutdomain

import app.checkout.CheckoutApi2
import zenvovo.model.ZenvoVoEvent

/**
 * The web checkout's repository: the session and order of [CheckoutApi2], and the page's events,
 * which the page's bridge hands to it.
 */
interface ZenvoVoDomainRepository : CheckoutApi2 {

    fun onEvent(event: ZenvoVoEvent)
}
