/*
 * Turns a JSON string into a CheckoutOrderSummary, synchronously and without a result wrapper.
 */
package api

import app.models.CheckoutOrderSummary

interface ModelParser {
    fun parseModel(json: String): CheckoutOrderSummary
}
