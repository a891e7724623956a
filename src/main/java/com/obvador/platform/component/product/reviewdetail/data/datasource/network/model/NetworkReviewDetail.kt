package com.obvador.platform.component.product.reviewdetail.data.datasource.network.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/**
 * Model for ReviewDetail from API response.
 */
@Keep
@JsonClass(generateAdapter = true)
data class NetworkReviewDetail(
    val id: String?,
    val title: String?,
    val reviewText: String?,
    val rating: Float?,
    val username: String?,
    val customData: Map<String, Any>?,
)
