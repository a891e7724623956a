package app.datasource

import app.result2.Result
import app.result2.WishlistError
import com.obvador.app.platform.domain.models.CountryConfig
import io.reactivex.Single
import app.productdomain.ProductCardItem
import productdetail.ProductDetailId

/**
 * The product details of the given ids, for the given country.
 */
interface ProductDetailSource {

    fun getProductDetails(
        countryConfig: CountryConfig,
        productDetailIdsList: List<ProductDetailId>
    ): Single<Result<List<ProductCardItem>, WishlistError>>
}
