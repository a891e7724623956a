/*
 * Pairs a form with its stock status and whether it is selected.
 */
package ui.stockform

import selection.Form
import stocktype.StockStatus

data class FormWithStock(
    val form: Form,
    val stockType: StockStatus,
    val isSelected: Boolean
)
