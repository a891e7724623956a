package com.obvador.app.platform.data.network.api.product.models

/** A size a product list can be filtered by. */
data class NetworkFilterSize(
    val id: String? = null,
    val title: String? = null
)
