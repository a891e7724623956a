package com.obvador.platform.component.product.reviewdetail.data.datasource.network.api

import com.obvador.platform.component.product.reviewdetail.data.datasource.network.model.NetworkReviewDetailList
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.QueryMap
import retrofit2.http.Url
import io.reactivex.Single

/**
 * API gathering all the endpoints related to review detail.
 */
interface ReviewDetailApi {

    /**
     * Retrieves the initial review list.
     *
     * @param headers Map de headers para la petición.
     * @param queryMap Map de query parameters para la petición.
     * @return Stream que emite el objeto [NetworkReviewDetailList].
     */
    @GET("reviews")
    fun getInitialReviewList(
        @HeaderMap headers: Map<String, String>,
        @QueryMap queryMap: Map<String, String>,
    ): Single<NetworkReviewDetailList>

    /**
     * Retrieves the review list page at the given url.
     *
     * @param headers Map de headers para la petición.
     * @param pageUrl url de la pagina a consultar.
     * @return Stream que emite el objeto [NetworkReviewDetailList].
     */
    @GET
    fun getReviewList(
        @HeaderMap headers: Map<String, String>,
        @Url pageUrl: String,
    ): Single<NetworkReviewDetailList>
}
