package com.obvador.app.platform.data.network.api.account.models

/**
 * The body of a legacy token refresh: {"refreshToken"}.
 */
data class NetworkPostRefreshToken(
    val refreshToken: String? = null
)
