package com.obvador.platform.component.checkout.data.datasource.network.model

/**
 * The cart as the cart endpoints return it. Lists missing from the reply read as empty.
 */
data class NetworkCart(
    val cartId: String? = null,
    val cartItems: List<NetworkCartItem> = emptyList(),
    val total: NetworkCartPrice? = null,
    val discount: NetworkCartPrice? = null,
    val promotions: List<NetworkPromotion> = emptyList(),
    val vouchers: List<NetworkVoucher> = emptyList(),
    val customData: Map<String, Any>? = null
)
