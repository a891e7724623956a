package com.obvador.app.platform.data.network.api.product.lookbook.models

/**
 * One image of a lookbook, as the lookbooks endpoint returns it: its hotspots and the products
 * they point at.
 */
data class NetworkLookbookImage(
    val pictureId: Int? = null,
    val url: String? = null,
    val numberOfProducts: Int? = null,
    val hotspots: List<NetworkLookbookHotspot>? = null,
    val productExternalIds: List<String>? = null,
    val productIds: List<Int>? = null,
    val products: List<NetworkLookbookProduct>? = null
)
