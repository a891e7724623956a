package com.obvador.platform.component.wishlist.data.datasource.network.model

/**
 * A saved product as the products call returns it (the new product list's form).
 */
data class NetworkWishlistItemV2(
    val id: String?,
    val details: Details?,
    val meta: Meta?,
    val variants: Map<String, NetworkWishlistItemV2Variant>?,
) {
    data class Details(val brand: String?)

    data class Meta(val defaultVariantId: String?)
}
