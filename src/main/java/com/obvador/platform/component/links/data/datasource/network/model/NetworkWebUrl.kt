package com.obvador.platform.component.links.data.datasource.network.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/**
 * Body of a link resolution request: the web URL to resolve and any custom data.
 */
@Keep
@JsonClass(generateAdapter = true)
data class NetworkWebUrl(
    val url: String,
    val customData: Map<String, Any>?
)
