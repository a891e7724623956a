package com.obvador.app.platform.data.network.api.models

/**
 * One cookie the backend hands out for the web views (account/cookies).
 */
data class NetworkCookie(
    val name: String?,
    val value: String?,
    val domain: String? = null,
    val path: String? = null
)
