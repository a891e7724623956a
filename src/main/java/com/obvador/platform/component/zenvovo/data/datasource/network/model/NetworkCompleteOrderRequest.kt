package com.obvador.platform.component.zenvovo.data.datasource.network.model

/** The body that tells the backend a web checkout order is complete. */
data class NetworkCompleteOrderRequest(
    val id: Int,
    val currency: String,
    val total: Float,
    val discount: Float?,
    val customData: Any?
)
