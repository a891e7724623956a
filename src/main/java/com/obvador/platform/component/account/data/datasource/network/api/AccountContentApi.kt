/*
 * Retrofit interface with one GET for account content; the response is parsed into a
 * NetworkAccountContentWrapper, holding a content list and an optional profile, and emitted once
 * through a Single.
 */
package com.obvador.platform.component.account.data.datasource.network.api

import com.obvador.platform.component.account.data.datasource.network.model.NetworkAccountContentWrapper
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.HeaderMap

// region ----------------------------- INTERFACE---------------------------------------------------
interface AccountContentApi {

    @GET("account/content")
    fun getAccountContent(@HeaderMap headers: Map<String, String>): Single<NetworkAccountContentWrapper>
}
// endregion ----------------------------- INTERFACE--------------------------------------------------
