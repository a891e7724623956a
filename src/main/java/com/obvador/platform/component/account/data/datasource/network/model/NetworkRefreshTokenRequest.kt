package com.obvador.platform.component.account.data.datasource.network.model

/**
 * Body of the token refresh call.
 */
data class NetworkRefreshTokenRequest(
    val refreshToken: String?
)
