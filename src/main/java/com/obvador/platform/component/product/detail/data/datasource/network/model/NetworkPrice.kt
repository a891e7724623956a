/*
 * Current and former price of a variant, keyed by country code in NetworkVariant.
 */
package com.obvador.platform.component.product.detail.data.datasource.network.model

import androidx.annotation.Keep

@Keep
data class NetworkPrice(
    val now: Float?,
    val was: Float?,
)
