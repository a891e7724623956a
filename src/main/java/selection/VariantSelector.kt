/*
 * Contract for choosing the variant that matches a product and the current selection.
 */
package selection

import app.productdomain.ProductCardItem as Product
import product.detail.ProductDetail
import productdomain.Variant

interface VariantSelector {
    fun select(product: Product, currentSelection: CurrentSelection<ProductDetail>): Variant
}
