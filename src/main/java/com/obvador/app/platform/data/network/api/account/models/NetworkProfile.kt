package com.obvador.app.platform.data.network.api.account.models

import com.obvador.app.platform.data.network.api.models.NetworkCookie

/**
 * The user's profile as the legacy account API sends it (login, register, update, details), and
 * the profile part of a register request. Property names are the JSON names.
 */
class NetworkProfile {
    var firstName: String? = null
    var lastName: String? = null
    var email: String? = null
    var username: String? = null
    var phone: String? = null
    var encryptedPassword: String? = null
    var accessToken: String? = null
    var refreshToken: String? = null
    var loyaltyCardNumber: String? = null
    var expressCheckout: Boolean = false
    var isPromotion: Boolean = false
    var storeId: String? = null
    var employeeId: String? = null
    var isBagMerged: Boolean = false
    var isBagMergedMessage: String? = null
    var cookies: List<NetworkCookie>? = null
}
