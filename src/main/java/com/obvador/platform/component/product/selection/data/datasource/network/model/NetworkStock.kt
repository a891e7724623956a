package com.obvador.platform.component.product.selection.data.datasource.network.model

import androidx.annotation.Keep

/**
 * The stock of a variant as the API sends it.
 */
@Keep
data class NetworkStock(
    val available: Boolean?,
    val lowOnStock: Boolean?,
    val maxOrderableQuantity: Int?
)
