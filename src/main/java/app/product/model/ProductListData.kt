package app.product.model

/**
 * What a product list page tells besides its listings: the filters on offer and the total number
 * of products (null when the response has no pagination).
 */
data class ProductListData(
    val filters: List<OptionItem>,
    val totalProducts: Int?,
    val customData: Any?
)
