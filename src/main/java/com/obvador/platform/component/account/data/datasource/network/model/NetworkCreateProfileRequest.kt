/*
 * Registration request body that pairs the required credentials and profile with optional
 * free-form custom data.
 */
package com.obvador.platform.component.account.data.datasource.network.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class NetworkCreateProfileRequest(
    val credentials: NetworkCredentials,
    val profile: NetworkProfile,
    val customData: Map<String, Any>?
)
