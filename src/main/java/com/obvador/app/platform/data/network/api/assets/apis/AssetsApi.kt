package com.obvador.app.platform.data.network.api.assets.apis

import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The web assets (CSS and JavaScript) that the app injects into its web pages, per app and user.
 */
interface AssetsApi {

    @GET("assets/{appId}/css")
    fun getWebCss(@Path("appId") appId: Int, @Query("poqUserId") poqUserId: String): Single<String>

    @GET("assets/{appId}/js")
    fun getWebJs(@Path("appId") appId: Int, @Query("poqUserId") poqUserId: String): Single<String>
}
