package com.obvador.platform.component.categories.data.datasource.network.model

/**
 * One category of the category tree, with its sub-categories, as the backend sends it.
 */
class NetworkCategory(
    val id: String? = null,
    val name: String? = null,
    val imageUrl: String? = null,
    val deepLink: String? = null,
    val categories: List<NetworkCategory>? = null,
    val customData: Map<String, Any>? = null
)
