package com.obvador.app.platform.data.network.api.contentBlocks.models

/**
 * One content block of a content page, as the backend sends it.
 */
class NetworkContentBlock(
    val id: Int? = null,
    val title: String? = null,
    val description: String? = null,
    val link: String? = null,
    val type: Int? = null,
    val pictureURL: String? = null,
    val width: Int? = null,
    val height: Int? = null,
    val isAvailableForLoggedIn: Boolean? = null,
    val isAvailableForLoggedOut: Boolean? = null,
    val category: Int? = null,
    val sortIndex: Int? = null,
    val backgroundColour: String? = null,
    val headerHeight: Int? = null,
    val titleFontFamily: String? = null,
    val titleFontSize: Int? = null,
    val descriptionFontFamily: String? = null,
    val descriptionFontSize: Int? = null
)
