package com.obvador.app.platform.data.network.api.product.search.models

/** One predicted category, with its parent category (and so on up to the root). */
class NetworkSearchPredictionCategory(
    val id: String? = null,
    val title: String? = null,
    val deeplinkUrl: String? = null,
    val parent: NetworkSearchPredictionCategory? = null
)
