package com.obvador.platform.component.account.data.datasource.network.model

/**
 * The user's profile as the account endpoints send and receive it.
 */
data class NetworkProfile(
    val firstName: String? = null,
    val lastName: String? = null,
    val email: String? = null,
    val phone: String? = null,
    val isNewsletterEnabled: Boolean? = null,
    val customData: Map<String, Any?>? = null
)
