package com.obvador.app.platform.data.network.api.account.models

/**
 * The credentials part of a legacy register request.
 */
class NetworkCredentials {
    var username: String? = null
    var password: String? = null
}
