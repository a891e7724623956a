/*
 * A legacy wishlist product with its prices, stock flag, related product ids and sizes. sizeList
 * is the only property that is not nullable.
 */
package com.obvador.platform.component.wishlist.data.datasource.network.model

/**
 * A saved product as the legacy wishlist items call returns it.
 */
data class NetworkWishlistItem(
    val id: String?,
    val externalID: String?,
    val colorGroupID: String?,
    val compatibility: Compatibility?,
    val brand: String?,
    val title: String?,
    val thumbnailUrl: String?,
    val price: Float?,
    val specialPrice: Float?,
    val isInStock: Boolean?,
    val relatedProductIDs: List<Int>?,
    val relatedExternalProductIDs: List<String>?,
    val sizeList: List<NetworkWishlistItemSize>,
) {
    /**
     * Wraps the listing id that is sent with the product.
     */
    data class Compatibility(val listingId: String?)
}
