package app.productdetail.model

/**
 * What a product's stock type is looked up by: its listing and its product id.
 */
data class StockTypeInput(
    val listingId: String,
    val productId: String
)
