package com.obvador.app.platform.data.network.api.product.lookbook.apis

import com.obvador.app.platform.data.network.api.product.lookbook.models.NetworkLookbookImage
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * The lookbooks of an app, each by its id: its images with their hotspots.
 */
interface LookbookService {

    @GET("lookbooks/{appId}/{lookbookId}")
    fun getLookbookImages(@Path("appId") appId: Int, @Path("lookbookId") lookbookId: Int): Single<List<NetworkLookbookImage>>
}
