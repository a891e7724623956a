package com.obvador.app.platform.data.network.api.product.search.models

/** One version 1 prediction: a category with its parent's title. */
class NetworkSearchPredictionValue(
    val categoryId: String? = null,
    val title: String? = null,
    val deeplinkUrl: String? = null,
    val parentCategoryTitle: String? = null
)
