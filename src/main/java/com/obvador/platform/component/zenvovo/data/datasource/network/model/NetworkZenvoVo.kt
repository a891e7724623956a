package com.obvador.platform.component.zenvovo.data.datasource.network.model

import com.google.gson.JsonElement
import com.obvador.app.platform.data.network.api.models.NetworkCookie
import com.obvador.app.platform.data.network.api.order.models.NetworkHeader

/** A web checkout session as the backend returns it: the page to load, how, and the bag's order. */
data class NetworkZenvoVo(
    val orderId: String?,
    val checkoutUrl: String?,
    val method: String?,
    val headers: List<NetworkHeader>?,
    val body: JsonElement?,
    val cookies: List<NetworkCookie>?,
    val settings: NetworkZenvoVoSettings?,
    val order: NetworkZenvoVoOrder?
)
