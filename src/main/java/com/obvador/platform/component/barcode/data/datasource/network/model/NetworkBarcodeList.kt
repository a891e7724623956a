package com.obvador.platform.component.barcode.data.datasource.network.model

import androidx.annotation.Keep

/**
 * Response of the barcode lookup: the products that carry the barcode, best match first.
 */
@Keep
data class NetworkBarcodeList(
    val productDetailIdsList: List<NetworkProductDetailIds>? = null
)
