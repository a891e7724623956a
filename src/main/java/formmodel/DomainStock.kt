package formmodel

/**
 * The stock of one variant: its status and how many units one order may hold.
 */
data class DomainStock(
    val status: StockStatus,
    val maxOrderableQuantity: Int,
)
