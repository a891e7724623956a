/*
 * Holds an optional review rating and review count read from network JSON.
 */
package com.obvador.platform.component.product.list.data.datasource.network.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class NetworkReview(
    val rating: Float?,
    val count: Int?
)
