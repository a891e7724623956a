package com.obvador.app.platform.data.network.api.order.models

/** One line of an order as the backend sends it. */
data class NetworkOrderItem(
    val id: String? = null,
    val sku: String? = null,
    val externalID: String? = null,
    val title: String? = null,
    val productTitle: String? = null,
    val price: Float? = null,
    val quantity: Int? = null,
    val productId: Int? = null,
    val pictureURL: String? = null
)
