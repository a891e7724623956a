/*
 * One redemption option from the options lookup; all fields are nullable, with costPoints a string
 * and amount an integer.
 */
package com.obvador.app.client.data.loyalty.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class NetworkRedemption(
    val redemptionOptionId: Int?,
    val name: String?,
    val description: String?,
    val icon: String?,
    val costPoints: String?,
    val amount: Int?,
    val duration: String?,
    val type: String?
)
