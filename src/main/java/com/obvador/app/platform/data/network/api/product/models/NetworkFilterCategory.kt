package com.obvador.app.platform.data.network.api.product.models

/** A category a product list can be filtered by. */
data class NetworkFilterCategory(
    val id: String? = null,
    val title: String? = null
)
