package com.obvador.app.platform.data.network.api.product.models

/** A colour a product list can be filtered by. */
data class NetworkFilterColour(
    val id: String? = null,
    val title: String? = null
)
