package com.obvador.platform.component.zenvovo.data.datasource.network.model

/** A line of the web checkout's order as the backend returns it. */
data class NetworkZenvoVoOrderItem(
    val productId: String?,
    val quantity: Int?,
    val price: Double?,
    val customData: Map<String, Any>? = null
)
