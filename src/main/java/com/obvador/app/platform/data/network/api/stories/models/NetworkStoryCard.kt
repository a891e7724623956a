package com.obvador.app.platform.data.network.api.stories.models

/**
 * One card of a story, as the stories endpoint returns it.
 */
data class NetworkStoryCard(
    val identifier: String? = null,
    val title: String? = null,
    val imageUrl: String? = null,
    val duration: Int? = null,
    val type: String? = null,
    val actionLabel: String? = null,
    val products: List<NetworkStoryCardProduct>? = null,
    val videoUrl: String? = null,
    val categoryId: Int? = null,
    val navigationCategoryId: String? = null,
    val url: String? = null
)
