package com.obvador.platform.component.checkout.data.datasource.network.model

/**
 * Body of the add-to-cart call.
 */
data class NetworkAddToCartRequest(
    val variantId: String,
    val quantity: Int,
    val customData: Map<String, Any>? = null
)
