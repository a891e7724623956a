package com.obvador.app.platform.data.network.api.stories.models

/**
 * One story of a carousel: its icon in the carousel and the cards the viewer pages through.
 */
data class NetworkStory(
    val identifier: String? = null,
    val title: String? = null,
    val iconUrl: String? = null,
    val imageUrl: String? = null,
    val autoplay: Boolean? = null,
    val cards: List<NetworkStoryCard?>? = null
)
