package com.obvador.app.platform.data.network.api.page.apis

import com.obvador.app.platform.data.network.api.page.models.NetworkPage
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.QueryMap

/**
 * The content pages of an app (country): page 0 lists the "more" section's pages, another id that
 * page with its rows.
 */
interface PageApi {

    @GET("pages/{appId}/{pageId}")
    fun getPage(
        @Path("appId") appId: Int,
        @Path("pageId") pageId: Int,
        @QueryMap options: Map<String, String> = emptyMap()
    ): Single<List<NetworkPage>>
}
