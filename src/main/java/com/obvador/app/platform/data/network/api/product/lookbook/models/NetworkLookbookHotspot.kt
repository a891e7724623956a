package com.obvador.app.platform.data.network.api.product.lookbook.models

/** A hotspot of a lookbook image: where it sits (percent of the image) and its product. */
data class NetworkLookbookHotspot(
    val productId: Int? = null,
    val x: Int? = null,
    val y: Int? = null,
    val externalId: String? = null,
    val colorGroupId: String? = null
)
