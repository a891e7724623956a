package com.obvador.platform.component.wishlistv3.data.datasource.network.model

/**
 * The ids of one wishlist entry as the wishlist API sends and receives them. Which ids are set
 * tells the entry's level: product only, product and listing, or all three.
 */
data class NetworkWishlistItemIds(
    val productId: String?,
    val listingId: String?,
    val variantId: String?,
    val sku: String?,
    val customData: Map<String, Any>?,
)
