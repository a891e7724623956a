package ui.stockform

import stock.Form
import stock.StockStatus

/**
 * Pairs a form with its stock status and whether it is selected.
 */
data class UIFormWithStock(
    val form: Form,
    val stockType: StockStatus,
    val isSelected: Boolean
)
