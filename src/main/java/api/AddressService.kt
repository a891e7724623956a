package api

import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * The address book endpoints of the logged-in account; bodies are the addresses' JSON text.
 */
interface AddressService {

    @GET("addresses")
    fun getAddresses(): Single<String>

    @POST("addresses")
    fun addAddress(@Body address: String): Single<String>

    @PUT("addresses/{id}")
    fun updateAddress(@Path("id") addressId: Int, @Body address: String): Single<String>

    @DELETE("addresses/{id}")
    fun deleteAddress(@Path("id") addressId: Int): Single<String>
}
