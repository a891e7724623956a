package com.obvador.app.platform.data.network.api.account.models

/**
 * The body of the legacy login: {"username","password"}.
 */
class NetworkLoginRequest {
    var username: String? = null
    var password: String? = null
}
