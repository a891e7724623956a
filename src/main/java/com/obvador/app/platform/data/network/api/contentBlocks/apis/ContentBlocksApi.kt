package com.obvador.app.platform.data.network.api.contentBlocks.apis

import com.obvador.app.platform.data.network.api.contentBlocks.models.NetworkContentBlock
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * The content blocks of one content page of an app (country), e.g. the account page.
 */
interface ContentBlocksApi {

    @GET("contentblocks/{appId}/{pageId}")
    fun getContentBlocks(
        @Path("appId") appId: Int,
        @Path("pageId") pageId: Int
    ): Single<List<NetworkContentBlock>>
}
