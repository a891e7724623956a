package com.obvador.platform.component.product.list.data.datasource.network.api

import com.obvador.platform.component.product.list.data.datasource.network.model.NetworkProductList
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.QueryMap
import retrofit2.http.Url

/**
 * Product list pages: the first one is searched with query parameters (search, sort, filters,
 * skip), the following ones are loaded from the link the previous page returned.
 */
interface ProductListApi {

    @GET("products")
    fun getProductList(
        @HeaderMap headers: Map<String, String>,
        @QueryMap queryMap: Map<String, String>,
    ): Single<NetworkProductList>

    @GET
    fun getProductListPage(
        @HeaderMap headers: Map<String, String>,
        @Url pageUrl: String,
    ): Single<NetworkProductList>
}
