package com.obvador.app.platform.data.network.api.account.models

/**
 * A refreshed legacy token (account/token): {"accessToken","refreshToken","expiresIn","tokenType"}.
 */
data class NetworkAccessToken(
    val accessToken: String? = null,
    val refreshToken: String? = null,
    val expiresIn: String? = null,
    val tokenType: String? = null
)
