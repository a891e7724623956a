package com.obvador.platform.component.account.data.datasource.network.model

/**
 * One entry of the account screen's content list.
 */
data class NetworkAccountContent(
    val title: String? = null,
    val link: String? = null,
    val pictureURL: String? = null,
    val width: Int? = null,
    val height: Int? = null,
    val type: Int? = null,
    val isAvailableForLoggedIn: Boolean? = null,
    val isAvailableForLoggedOut: Boolean? = null,
    val customData: Map<String, Any>? = null
)
