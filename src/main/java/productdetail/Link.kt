package productdetail

/**
 * A link shown on the product page: to another product, or to another variant of this product.
 */
sealed class Link {

    data class ProductLink(
        val productId: String,
        val productTitle: String,
    ) : Link()

    data class VariantLink(
        val variantText: String,
        val variantId: String,
    ) : Link()
}
