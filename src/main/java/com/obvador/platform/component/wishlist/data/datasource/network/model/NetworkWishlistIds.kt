package com.obvador.platform.component.wishlist.data.datasource.network.model

/**
 * The wishlist API's list of saved entries.
 */
data class NetworkWishlistIds(
    val items: List<NetworkWishlistItemIds>,
)
