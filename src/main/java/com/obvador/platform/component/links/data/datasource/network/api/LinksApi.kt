package com.obvador.platform.component.links.data.datasource.network.api

import com.obvador.platform.component.links.data.datasource.network.model.NetworkUriLink
import com.obvador.platform.component.links.data.datasource.network.model.NetworkWebUrl
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST

interface LinksApi {

    /**
     * Resolves a web URL to the app link it stands for. The caller's map is sent as the request
     * headers.
     */
    @POST("links/resolve")
    fun resolveWebLink(
        @HeaderMap headers: Map<String, String>,
        @Body networkWebUrl: NetworkWebUrl
    ): Single<NetworkUriLink>
}
