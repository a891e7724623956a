package com.obvador.app.platform.data.network.api.order.checkout.models

import com.obvador.app.platform.data.network.api.models.NetworkCookie
import com.obvador.app.platform.data.network.api.order.models.NetworkHeader

/** The backend's answer to a cart transfer: the checkout page to load and the order of the bag. */
data class NetworkBeginCartTransfer(
    val url: String? = null,
    val cookies: List<NetworkCookie>? = null,
    val headers: List<NetworkHeader>? = null,
    val orderNumberTrackingJs: String? = null,
    val orderCostTrackingJs: String? = null,
    val order: NetworkOrderCartTransfer? = null,
    val httpMethod: String? = null,
    val body: String? = null
)
