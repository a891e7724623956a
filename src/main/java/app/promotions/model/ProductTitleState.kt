package app.promotions.model

/**
 * A promotion badge shown with a product: its text and colours (as colour strings, e.g. "#FF0000").
 */
data class ProductTitleState(
    val promotionId: String,
    val text: String,
    val backgroundColour: String,
    val textColour: String,
)
