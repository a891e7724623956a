package com.obvador.platform.component.account.data.datasource.network.model

/**
 * Login credentials as the account endpoints take them.
 */
data class NetworkCredentials(
    val username: String?,
    val password: String?,
    val customData: Map<String, Any?>? = null
)
