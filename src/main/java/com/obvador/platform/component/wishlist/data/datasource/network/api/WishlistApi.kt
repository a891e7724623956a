/*
 * Retrofit declarations for the legacy wishlist. Each call takes the caller's header map and
 * returns an RxJava Single or Completable. Ids are read and written under wishlist/items, and
 * products are fetched by id from two endpoints.
 */
package com.obvador.platform.component.wishlist.data.datasource.network.api

import com.obvador.platform.component.wishlist.data.datasource.network.model.NetworkWishlistIds
import com.obvador.platform.component.wishlist.data.datasource.network.model.NetworkWishlistItem
import com.obvador.platform.component.wishlist.data.datasource.network.model.NetworkWishlistItemIds
import com.obvador.platform.component.wishlist.data.datasource.network.model.NetworkWishlistItemV2
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * The legacy wishlist: the saved ids, add, remove, clear, and the saved products by id.
 */
interface WishlistApi {

    @GET("wishlist/items")
    fun getWishlist(@HeaderMap headers: Map<String, String>): Single<NetworkWishlistIds>

    @POST("wishlist/items")
    fun addWishlistItem(
        @HeaderMap headers: Map<String, String>,
        @Body wishlistItemIds: NetworkWishlistItemIds
    ): Completable

    /**
     * Removes one entry by listing id; Retrofit URL-encodes listingId into the path.
     */
    @DELETE("wishlist/items/{listingId}")
    fun deleteWishlistItem(
        @HeaderMap headers: Map<String, String>,
        @Path("listingId") listingId: String
    ): Completable

    /**
     * The same path without an id clears every entry.
     */
    @DELETE("wishlist/items")
    fun deleteWishlist(@HeaderMap headers: Map<String, String>): Completable

    /**
     * appId fills the path, and each entry of ids becomes its own query parameter.
     */
    @GET("wishlist/products/{appId}")
    fun getWishlistItemsByIds(
        @HeaderMap headers: Map<String, String>,
        @Path("appId") appId: Int,
        @QueryMap ids: Map<String, String>
    ): Single<List<NetworkWishlistItem>>

    /**
     * ids is sent as a single query value named ids.
     */
    @GET("products")
    fun getWishlistItemsByIdsV2(
        @HeaderMap headers: Map<String, String>,
        @Query("ids") ids: String
    ): Single<List<NetworkWishlistItemV2>>
}
