package com.obvador.platform.component.wishlist.data.datasource.network.model

/**
 * The ids of one wishlist entry as the wishlist API sends and takes them.
 */
data class NetworkWishlistItemIds(
    val productId: String?,
    val listingId: String?,
)
