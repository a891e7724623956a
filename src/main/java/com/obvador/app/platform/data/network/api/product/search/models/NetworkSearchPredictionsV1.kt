package com.obvador.app.platform.data.network.api.product.search.models

/** Version 1 predictions: the predicted values. */
class NetworkSearchPredictionsV1(
    val value: List<NetworkSearchPredictionValue> = emptyList()
)
