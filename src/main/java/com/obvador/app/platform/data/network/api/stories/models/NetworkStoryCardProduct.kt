package com.obvador.app.platform.data.network.api.stories.models

/**
 * A product shown on a story card, as the stories endpoint returns it.
 */
data class NetworkStoryCardProduct(
    val id: Int? = null,
    val externalID: String? = null,
    val colorGroupID: String? = null,
    val title: String? = null,
    val thumbnailUrl: String? = null
)
