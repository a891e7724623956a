package com.obvador.app.platform.data.network.api.product.search.models

/** Version 2 predictions: the predicted categories. */
class NetworkSearchPredictions(
    val categories: List<NetworkSearchPredictionCategory> = emptyList()
)
