package app.platform

import app.product.model.GetProductListRequest
import app.product.model.ProductList
import app.product.model.ProductListPage
import app.result2.Result
import app.result2.WishlistError
import com.obvador.app.platform.domain.models.CountryConfig
import io.reactivex.Single

/**
 * Product lists of the platform's catalogue.
 */
interface PlatformService {

    /**
     * The product list of [getProductListRequest] for [countryConfig]'s country, paged.
     */
    fun getProductList(
        countryConfig: CountryConfig,
        getProductListRequest: GetProductListRequest,
    ): ProductList

    /**
     * One page of products from [url] (a product-list URL such as a banner's, relative to the API
     * base URL), requested for [countryConfig]'s country.
     */
    fun getProductListPage(
        countryConfig: CountryConfig,
        url: String,
    ): Single<Result<ProductListPage, WishlistError>>
}
