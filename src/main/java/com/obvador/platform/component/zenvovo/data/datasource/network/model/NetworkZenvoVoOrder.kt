package com.obvador.platform.component.zenvovo.data.datasource.network.model

/** The web checkout's order as the backend returns it. */
data class NetworkZenvoVoOrder(
    val orderId: String?,
    val items: List<NetworkZenvoVoOrderItem>?,
    val currency: String?,
    val subtotal: Double?,
    val customData: Map<String, Any>?
)
