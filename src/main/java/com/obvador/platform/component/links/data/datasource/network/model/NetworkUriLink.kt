package com.obvador.platform.component.links.data.datasource.network.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/**
 * The links endpoint's answer for a web URL: the app deep link it resolves to (deepLinks.deepLink),
 * and any custom data. Every field is nullable, so a partial answer still decodes.
 */
@Keep
@JsonClass(generateAdapter = true)
data class NetworkUriLink(
    val deepLinks: NetworkDeepLinks?,
    val customData: Map<String, Any>?
)

@Keep
@JsonClass(generateAdapter = true)
data class NetworkDeepLinks(
    val deepLink: String?
)
