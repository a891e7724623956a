/*
 * Holds optional lists of promotion badge strings and message strings.
 */
package com.obvador.platform.component.product.list.data.datasource.network.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class NetworkPromotion(
    val badges: List<String>?,
    val messages: List<String>?
)
