package formmodel

/**
 * Whether a variant can be ordered, and whether its stock is running low.
 */
sealed class StockStatus {
    object InStock : StockStatus()
    object LowOnStock : StockStatus()
    object OutOfStock : StockStatus()
}
