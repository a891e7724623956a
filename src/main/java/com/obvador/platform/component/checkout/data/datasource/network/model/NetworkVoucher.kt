package com.obvador.platform.component.checkout.data.datasource.network.model

/**
 * A voucher applied to the cart, with the promotions it grants.
 */
data class NetworkVoucher(
    val id: String? = null,
    val code: String? = null,
    val promotions: List<NetworkPromotion> = emptyList(),
    val customData: Map<String, Any>? = null
)
