/*
 * Stock of a V2 wishlist variant; every field may be absent.
 */
package com.obvador.platform.component.wishlist.data.datasource.network.model

data class NetworkWishlistItemV2Stock(
    val quantity: Int?,
    val available: Boolean?,
    val lowOnStock: Boolean?,
)
