package com.obvador.app.platform.data.network.api.account.models

/**
 * The body of the legacy register: {"credentials","isPromotion","profile"}.
 */
class NetworkCreateProfileRequest {
    var credentials: NetworkCredentials? = null
    var isPromotion: Boolean? = null
    var profile: NetworkProfile? = null
}
