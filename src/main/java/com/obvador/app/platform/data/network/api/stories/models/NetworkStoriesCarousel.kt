package com.obvador.app.platform.data.network.api.stories.models

/**
 * A stories carousel as the stories endpoint returns it.
 */
data class NetworkStoriesCarousel(
    val stories: List<NetworkStory?>? = null
)
