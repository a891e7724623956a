package com.obvador.platform.component.checkout.data.datasource.network.model

/**
 * A promotion applied to the cart, a cart item or a voucher.
 */
data class NetworkPromotion(
    val id: String? = null,
    val name: String? = null,
    val message: String? = null,
    val customData: Map<String, Any>? = null
)
