/*
 * A product's review rating and count; either may be absent.
 */
package com.obvador.platform.component.product.detail.data.datasource.network.model

import androidx.annotation.Keep

@Keep
data class NetworkReview(
    val rating: Float?,
    val count: Int?,
)
