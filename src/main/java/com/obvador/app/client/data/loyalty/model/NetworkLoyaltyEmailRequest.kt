/*
 * Request body holding the email address sent to the loyalty lookups.
 */
package com.obvador.app.client.data.loyalty.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class NetworkLoyaltyEmailRequest(
    val email: String
)
