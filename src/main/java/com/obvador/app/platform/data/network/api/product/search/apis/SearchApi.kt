package com.obvador.app.platform.data.network.api.product.search.apis

import com.obvador.app.platform.data.network.api.product.search.models.NetworkSearchPredictions
import com.obvador.app.platform.data.network.api.product.search.models.NetworkSearchPredictionsV1
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Search predictions for a typed keyword: the categories of the matching products, grouped with
 * their parents (version 2) or flat under one app (version 1).
 */
interface SearchApi {

    @GET("search/predictions")
    fun getPredictions(@Query("keyword") keyword: String): Single<NetworkSearchPredictions>

    @GET("search/predictions/{appId}")
    fun getPredictionsV1(
        @Path("appId") appId: Int,
        @Query("keyword") keyword: String
    ): Single<NetworkSearchPredictionsV1>
}
