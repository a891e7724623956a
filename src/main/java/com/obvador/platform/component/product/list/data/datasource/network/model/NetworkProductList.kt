/*
 * Models one page of product listings plus the filters and free-form custom data returned with it.
 * The JSON key "listings" is bound to the data property for both Gson and Moshi.
 */
package com.obvador.platform.component.product.list.data.datasource.network.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.obvador.platform.pagination.model.NetworkPagination
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.pagination.model.PaginatedResponse

@Keep
@JsonClass(generateAdapter = true)
data class NetworkProductList(
    @SerializedName("listings") @Json(name = "listings") override val data: List<NetworkListing>?,
    override val pagination: NetworkPagination?,
    val filters: List<NetworkFilter>?,
    val customData: Map<String, Any>?
) : PaginatedResponse<NetworkListing>
