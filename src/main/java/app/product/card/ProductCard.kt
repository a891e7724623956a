/*
 * Holds the data a product card shows: ids, image, name, optional brand and price, stock state and
 * badge.
 */
package app.product.card

import app.models.Price

data class ProductCard(
    val productId: String,
    val listingId: String,
    val imageUrl: String,
    val brand: String? = null,
    val name: String,
    val pricing: Price?,
    val isOutOfStock: Boolean = false,
    val badge: String? = null,
    val isThereMoreVariantGroups: Boolean = false,
    val customData: Any? = null,
)
