/*
 * Contract for turning a product-list request into a string parameter map.
 */
package app.mapper3

import app.product.model.GetProductListRequest

interface ProductListRequestConverter {

    fun convert(getProductListRequest: GetProductListRequest): Map<String, String>
}
