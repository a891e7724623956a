package checkout.confirmation

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

/**
 * Turns the order number script's result (JSON text, e.g. "\"1001\"") into the order number; an
 * empty or null result gives none.
 */
class OrderIdProcessor @Inject constructor() {

    private val orderIds = PublishSubject.create<String>()

    fun orderIds(): Observable<String> = orderIds

    fun processOrderId(value: String) {
        unquote(value)?.let { orderIds.onNext(it) }
    }

    /** Without a number from the script, the number in the page's title is taken. */
    fun processOrderIdWithTitle(value: String, pageTitle: String) {
        (unquote(value) ?: Regex("\\d+").find(pageTitle)?.value)?.let { orderIds.onNext(it) }
    }

    private fun unquote(value: String): String? =
        value.trim().removeSurrounding("\"").trim().takeUnless { it.isEmpty() || it == "null" }
}
