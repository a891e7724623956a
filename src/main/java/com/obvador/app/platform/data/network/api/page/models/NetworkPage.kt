package com.obvador.app.platform.data.network.api.page.models

/**
 * One content page (or a page's row), as the backend sends it; subPages nests its rows.
 */
class NetworkPage(
    val id: Int? = null,
    val title: String? = null,
    val body: String? = null,
    val url: String? = null,
    val thumbnailUrl: String? = null,
    val actionType: String? = null,
    val actionParameter: String? = null,
    val actionTitle: String? = null,
    val pageType: String? = null,
    val pageParameter: String? = null,
    val subPages: List<NetworkPage>? = null
)
