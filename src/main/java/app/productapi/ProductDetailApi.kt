package app.productapi

import com.obvador.platform.component.product.detail.data.datasource.network.model.NetworkProductDetail
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Query

/**
 * Product details by product id ("ids", separated by ","), in the order asked.
 */
interface ProductDetailApi {

    @GET("products/details")
    fun getProductDetails(
        @HeaderMap headers: Map<String, String>,
        @Query("ids") ids: String,
    ): Single<List<NetworkProductDetail>>
}
