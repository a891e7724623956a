/*
 * Holds the access and refresh tokens returned by the account endpoints; either may be null.
 */
package com.obvador.platform.component.account.data.datasource.network.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class NetworkAuthentication(
    val accessToken: String?,
    val refreshToken: String?
)
