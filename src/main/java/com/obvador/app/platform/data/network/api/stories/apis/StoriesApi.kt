package com.obvador.app.platform.data.network.api.stories.apis

import com.obvador.app.platform.data.network.api.stories.models.NetworkStoriesCarousel
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * The stories carousels of an app, each found by its slug (the home feed asks for "home").
 */
interface StoriesApi {

    @GET("stories/{appId}/{slug}")
    fun getStoriesCarousel(@Path("appId") appId: Int, @Path("slug") slug: String): Single<NetworkStoriesCarousel>
}
