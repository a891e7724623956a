package com.obvador.platform.component.product.reviewdetail.data.datasource.network.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.obvador.platform.pagination.model.NetworkPagination
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.pagination.model.PaginatedResponse

/**
 * Model for ReviewDetail list from API response.
 */
@Keep
@JsonClass(generateAdapter = true)
data class NetworkReviewDetailList(
    @Json(name = "reviews")
    @SerializedName("reviews")
    override val data: List<NetworkReviewDetail>?,
    override val pagination: NetworkPagination?,
) : PaginatedResponse<NetworkReviewDetail>
