/*
 * Holds the optional minimum and maximum of a price range read from network JSON.
 */
package com.obvador.platform.component.product.list.data.datasource.network.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class NetworkPriceRange(
    val min: Float?,
    val max: Float?
)
