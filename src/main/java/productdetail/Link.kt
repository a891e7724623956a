package productdetail

/**
 * A link shown on the product page: to another product, or to another variant of this product.
 */
sealed class Link {

    /** The text the link shows: the product's title or the variant's text. */
    abstract val title: String

    data class ProductLink(
        val productId: String,
        val productTitle: String,
    ) : Link() {
        override val title: String get() = productTitle
    }

    data class VariantLink(
        val variantText: String,
        val variantId: String,
    ) : Link() {
        override val title: String get() = variantText
    }
}
