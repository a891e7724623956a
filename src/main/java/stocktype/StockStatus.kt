package stocktype

/**
 * How the selected variant of a product can be ordered.
 */
sealed class StockStatus {
    object InStock : StockStatus()
    object OutOfStock : StockStatus()
    object Backorder : StockStatus()
}
