package com.obvador.platform.component.checkout.data.datasource.network.model

/**
 * The new quantity and selection of one cart line.
 */
data class NetworkUpdateCartItem(
    val cartItemId: String,
    val quantity: Int,
    val isSelected: Boolean,
    val customData: Map<String, Any>? = null
)
