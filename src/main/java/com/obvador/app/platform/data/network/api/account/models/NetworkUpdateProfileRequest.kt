package com.obvador.app.platform.data.network.api.account.models

/**
 * The body of the legacy profile update: the edited profile under "profile".
 */
class NetworkUpdateProfileRequest {
    var profile: NetworkProfile? = null
}
