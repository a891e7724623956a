package com.obvador.platform.component.categories.data.datasource.network.model

/**
 * The category tree of a country, as the backend sends it.
 */
class NetworkCategoryTree(
    val bannerImageUrl: String? = null,
    val categories: List<NetworkCategory>? = null,
    val customData: Map<String, Any>? = null
)
