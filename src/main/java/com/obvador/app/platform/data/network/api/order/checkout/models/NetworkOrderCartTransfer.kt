package com.obvador.app.platform.data.network.api.order.checkout.models

import com.obvador.app.platform.data.network.api.order.models.NetworkOrderItem

/** The order the backend made of the transferred bag. */
data class NetworkOrderCartTransfer(
    val orderId: Int? = null,
    val items: List<NetworkOrderItem>? = null
)
