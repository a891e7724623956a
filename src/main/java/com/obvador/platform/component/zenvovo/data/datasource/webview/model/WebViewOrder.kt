package com.obvador.platform.component.zenvovo.data.datasource.webview.model

/** The order as the web checkout page reports it when it completes. */
data class WebViewOrder(
    val orderId: String?,
    val currency: String?,
    val total: Double?,
    val delivery: Float?,
    val discount: Float?,
    val customData: Map<String, Any>?
)
