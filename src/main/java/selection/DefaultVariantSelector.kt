/*
 * Chooses the product variant to show from the current selection. When no forms are available, it
 * falls back to the product's default variant.
 */
package selection

import app.productdomain.ProductCardItem as Product
import product.detail.ProductDetail
import productdomain.Variant

internal class DefaultVariantSelector : VariantSelector {
    @Suppress("UNCHECKED_CAST")
    override fun select(
        product: Product,
        currentSelection: CurrentSelection<ProductDetail>,
    ): Variant {
        // Every branch uses first, so it throws NoSuchElementException when no variant matches.
        // For example, available form ids a and b match a variant whose formIds are a, b and c.
        return if (currentSelection.availableForms.isEmpty()) {
            product.variants.first { it.variantId == product.defaultVariantId }
        } else {
            when (currentSelection) {
                is CurrentSelection.Empty -> product.variants.first { v -> currentSelection.availableForms.all { it.id in v.formIds } }
                is CurrentSelection.Selected -> product.variants.first { it.variantId == currentSelection.selectedProduct.id }
            }
        }
    }
}
