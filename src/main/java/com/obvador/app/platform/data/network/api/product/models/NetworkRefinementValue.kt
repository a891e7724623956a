package com.obvador.app.platform.data.network.api.product.models

/** One value of a product list refinement as the backend sends it. */
data class NetworkRefinementValue(
    val id: String? = null,
    val label: String? = null
)
