/*
 * Pairs a list of FormWithStock options with continueAddToCart, a callback that takes a Form and
 * returns nothing.
 */
package app.cart.dto

import selection.Form
import ui.stockform.FormWithStock

data class FormSelectionRequired(
    val formToSelect: List<FormWithStock>,
    val continueAddToCart: (Form) -> Unit
)
