package app.productlist3

import app.product.model.GetProductListRequest
import app.product.model.ProductList

/**
 * Contract that returns a product list directly from a request object, not wrapped in a Single.
 */
interface ProductListUseCase {
    fun getProductList(getProductListRequest: GetProductListRequest): ProductList
}
