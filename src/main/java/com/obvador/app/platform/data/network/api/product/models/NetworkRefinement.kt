package com.obvador.app.platform.data.network.api.product.models

/** A product list refinement as the backend sends it: its id, label and values. */
data class NetworkRefinement(
    val id: String? = null,
    val label: String? = null,
    val values: List<NetworkRefinementValue>? = null
)
