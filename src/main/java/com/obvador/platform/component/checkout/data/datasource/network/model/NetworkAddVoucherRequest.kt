package com.obvador.platform.component.checkout.data.datasource.network.model

/**
 * Body of the add-voucher call.
 */
data class NetworkAddVoucherRequest(
    val voucherCode: String,
    val customData: Map<String, Any>? = null
)
