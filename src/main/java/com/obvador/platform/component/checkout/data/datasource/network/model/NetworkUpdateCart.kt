package com.obvador.platform.component.checkout.data.datasource.network.model

/**
 * Body of the update-cart call: the new state of each cart line.
 */
data class NetworkUpdateCart(
    val cartItems: List<NetworkUpdateCartItem>,
    val customData: Map<String, Any>? = null
)
