/*
 * Turns a JSON string into a CheckoutOrderSummary by delegating to CheckoutOrderSummaryParser;
 * nothing here catches parse failures, so they reach the caller.
 */
package app.repository

import api.ModelParser
import app.checkout5.CheckoutOrderSummaryParser
import app.models.CheckoutOrderSummary
import javax.inject.Inject

class CheckoutOrderSummaryRepository @Inject constructor(
        private val checkoutOrderSummaryWebParser: CheckoutOrderSummaryParser
) : ModelParser {
    override fun parseModel(json: String): CheckoutOrderSummary {
        return checkoutOrderSummaryWebParser.parseCheckoutOrderSummary(json)
    }
}
