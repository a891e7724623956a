package com.obvador.platform.component.checkout.data.datasource.network.model

/**
 * Body of the delete-voucher call.
 */
data class NetworkDeleteVoucherRequest(
    val voucherId: String,
    val customData: Map<String, Any>? = null
) {
    /** The id the delete call puts in its path; the same as [voucherId]. */
    val id: String get() = voucherId
}
