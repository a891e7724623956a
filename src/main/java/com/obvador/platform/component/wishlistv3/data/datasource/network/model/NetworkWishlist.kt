package com.obvador.platform.component.wishlistv3.data.datasource.network.model

import com.obvador.platform.pagination.model.NetworkPagination

/**
 * One page of the wishlist: the saved ids, the products they point at, and the links to the
 * neighbouring pages.
 */
data class NetworkWishlist(
    val ids: List<NetworkWishlistItemIds>?,
    val products: List<NetworkWishlistItem>?,
    val pagination: NetworkPagination?,
    val customData: Map<String, Any>?,
)
