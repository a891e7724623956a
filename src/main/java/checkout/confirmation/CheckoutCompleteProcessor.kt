package checkout.confirmation

import app.order2.Order
import io.reactivex.Maybe

/** Reports a completed checkout's order; a failure's message is emitted, success completes empty. */
interface CheckoutCompleteProcessor {
    fun completeCheckout(order: Order): Maybe<String>
}
