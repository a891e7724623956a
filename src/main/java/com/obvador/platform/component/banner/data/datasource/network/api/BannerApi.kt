package com.obvador.platform.component.banner.data.datasource.network.api

import com.obvador.platform.component.banner.data.datasource.network.model.NetworkBanner
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Path

interface BannerApi {

    /**
     * The home banners of an app. refreshHeaders carries the "refresh" header when the caller
     * asks the backend for fresh content.
     */
    @GET("banners/{appId}")
    fun getHomeBanners(
        @Path("appId") appId: Int,
        @HeaderMap headers: Map<String, String>,
        @HeaderMap refreshHeaders: Map<String, String>
    ): Single<List<NetworkBanner>>
}
