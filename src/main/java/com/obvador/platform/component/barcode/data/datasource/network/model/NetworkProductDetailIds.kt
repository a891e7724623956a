package com.obvador.platform.component.barcode.data.datasource.network.model

import androidx.annotation.Keep

/**
 * Ids of the product a barcode belongs to, as the barcode endpoint returns them. Any field may be
 * missing.
 */
@Keep
data class NetworkProductDetailIds(
    val productId: String? = null,
    val listingId: String? = null,
    val name: String? = null,
    val customData: Map<String, Any>? = null
)
