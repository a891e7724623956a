package com.obvador.app.platform.data.network.api.mightybot.apis

import com.obvador.app.platform.data.network.api.mightybot.models.NetworkConfigItem
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.QueryMap

/**
 * The app's remote setup: the settings the backend holds for one app (country).
 */
interface MightyBotApi {

    @GET("setup/{appId}")
    fun getSetup(
        @Path("appId") appId: Int,
        @QueryMap options: Map<String, String>
    ): Observable<List<NetworkConfigItem>>
}
