/*
 * Contract for combining a product card item with the current variant selection into the UI
 * product detail model.
 */
package app.productdetail.mapper

import app.productdomain.ProductCardItem
import product.detail.ProductDetail
import app.productdetail2.UiProductDetail
import selection.CurrentSelection

interface ProductDetailMapper {
    fun map(productDetail: ProductCardItem, currentSelection: CurrentSelection<ProductDetail>): UiProductDetail
}
