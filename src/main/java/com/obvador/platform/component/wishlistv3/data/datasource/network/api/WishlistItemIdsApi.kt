package com.obvador.platform.component.wishlistv3.data.datasource.network.api

import com.obvador.platform.component.wishlistv3.data.datasource.network.model.NetworkWishlistItemIds
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.HeaderMap
import retrofit2.http.POST

/**
 * The ids of the items on the user's wishlist. The caller's headers identify the user and store.
 */
interface WishlistItemIdsApi {

    @GET("wishlist/ids")
    fun getWishlistItemsIds(@HeaderMap headers: Map<String, String>): Single<List<NetworkWishlistItemIds>>

    /**
     * Adds every id in the list in one request.
     */
    @POST("wishlist/ids")
    fun addToWishlistList(
        @HeaderMap headers: Map<String, String>,
        @Body networkWishlistItemIdsList: List<NetworkWishlistItemIds>
    ): Completable

    /**
     * Removes every id in the list in one request; DELETE with a body needs the HTTP annotation.
     */
    @HTTP(method = "DELETE", path = "wishlist/ids", hasBody = true)
    fun removeFromWishlistList(
        @HeaderMap headers: Map<String, String>,
        @Body networkWishlistItemIdsList: List<NetworkWishlistItemIds>
    ): Completable
}
