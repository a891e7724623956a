package com.obvador.platform.component.wishlistv3.data.datasource.network.api

import com.obvador.platform.component.wishlistv3.data.datasource.network.model.NetworkWishlist
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Url

/**
 * The user's wishlist with its products, page by page.
 */
interface WishlistApi {

    @GET("wishlist")
    fun getWishlist(@HeaderMap headers: Map<String, String>): Single<NetworkWishlist>

    /**
     * Loads a following page from the link the previous page returned.
     */
    @GET
    fun getWishlistPage(
        @HeaderMap headers: Map<String, String>,
        @Url pageUrl: String
    ): Single<NetworkWishlist>

    @DELETE("wishlist")
    fun deleteWishlist(@HeaderMap headers: Map<String, String>): Completable
}
