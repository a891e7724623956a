/*
 * Carries four required string fields under snake_case JSON keys. @Keep stops shrinking from
 * renaming them, and Moshi finds the matching JsonAdapter by class name.
 */
package com.obvador.app.client.data.loyalty.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class RbActivateRedemptionRequest(
    @Json(name = "redemption_option_id")
    val redemptionOptionId: String,
    @Json(name = "customer_email")
    val customerEmail: String,
    @Json(name = "customer_external_id")
    val customExternalId: String,
    @Json(name = "cart_id")
    val cartId: String
)
