package app.product.model

/**
 * One page of a product list.
 */
data class ProductListPage(
    val listings: List<ProductListing>,
    val productListData: ProductListData
)
