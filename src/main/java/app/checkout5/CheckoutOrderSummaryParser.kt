package app.checkout5

import app.models.CheckoutOrderSummary

/**
 * Callers depend on this alone, not on ZenvoVoOrderSummary or its mapper.
 */
interface CheckoutOrderSummaryParser {
    fun parseCheckoutOrderSummary(json: String): CheckoutOrderSummary
}
