package com.obvador.platform.component.product.list.data.datasource.network.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/**
 * Model for VariantGroup from API response.
 */
@Keep
@JsonClass(generateAdapter = true)
data class NetworkVariantGroup(
    val formsIds: List<String>?,
    val images: List<String>?,
)
