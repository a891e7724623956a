package api

import io.reactivex.Single
import retrofit2.http.GET

/**
 * The countries an address can be in; the body is their JSON text.
 */
interface CatalogService {

    @GET("countries")
    fun getCountries(): Single<String>
}
