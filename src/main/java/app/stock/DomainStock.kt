package app.stock

/**
 * A variant's stock: its status and how many units are known to be available.
 */
data class DomainStock(
    val status: StockStatus,
    val quantity: Int,
)
