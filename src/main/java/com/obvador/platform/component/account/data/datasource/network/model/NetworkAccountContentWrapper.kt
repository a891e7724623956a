package com.obvador.platform.component.account.data.datasource.network.model

/**
 * The account screen's content, with the profile it was built for.
 */
data class NetworkAccountContentWrapper(
    val content: List<NetworkAccountContent?>? = null,
    val profile: NetworkProfile? = null
)
