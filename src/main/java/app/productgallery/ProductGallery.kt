/*
 * Immutable value pairing a product's image list with its identifiers and name.
 */
package app.productgallery

data class ProductGallery(
    val images: List<String>,
    val productId: String,
    val clientProductId: String,
    val productName: String
)
