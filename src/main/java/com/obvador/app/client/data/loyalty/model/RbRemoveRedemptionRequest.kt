/*
 * Carries the cart and price adjustment ids as two required strings under snake_case JSON keys for
 * Moshi.
 */
package com.obvador.app.client.data.loyalty.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class RbRemoveRedemptionRequest(
    @Json(name = "cart_id")
    val cartId: String,
    @Json(name = "price_adjustment_id")
    val priceAdjustmentId: String
)
