/*
 * Loyalty summary returned by the by-email lookup; every field is nullable, so absent values stay
 * null.
 */
package com.obvador.app.client.data.loyalty.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class NetworkLoyaltyInfo(
    val pointsBalance: Int?,
    val pointsEarned: Int?,
    val currentTier: String?,
    val perksRedeemed: String?,
    val nextTierPointsRequired: Int?
)
