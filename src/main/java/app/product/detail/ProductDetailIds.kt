/*
 * Carries a product's identifiers, its name and optional custom data.
 */
package app.product.detail

data class ProductDetailIds(
    val id: String,
    val listingId: String,
    val name: String,
    val customData: Any?
) {
    companion object
}
