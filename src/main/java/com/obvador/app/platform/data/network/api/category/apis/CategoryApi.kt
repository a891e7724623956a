package com.obvador.app.platform.data.network.api.category.apis

import com.obvador.app.platform.data.network.api.category.models.NetworkCategory
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.QueryMap

/**
 * The app's category menu: the categories directly under one category of an app (country);
 * category id 0 gives the root categories.
 */
interface CategoryApi {

    @GET("categories/{appId}/{categoryId}")
    fun getCategory(
        @Path("appId") appId: Int,
        @Path("categoryId") categoryId: Int,
        @QueryMap options: Map<String, String> = emptyMap()
    ): Single<List<NetworkCategory>>
}
