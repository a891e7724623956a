/*
 * One size of a legacy wishlist product, with its stock, SKU and prices; every field is optional.
 */
package com.obvador.platform.component.wishlist.data.datasource.network.model

data class NetworkWishlistItemSize(
    val id: Int?,
    val isLowOnStock: Boolean?,
    val quantity: Int?,
    val productId: Int?,
    val size: String?,
    val sku: String?,
    val price: Float?,
    val specialPrice: Float?,
    val title: String?,
)
