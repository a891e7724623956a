/*
 * Fetches product card items for a set of product ids from a remote API and turns the response
 * into a result typed by a wishlist error. The request headers come from the country config
 * through the auth headers factory. The ids are joined into one query value. The API's Single is
 * passed through the result wrapper before mapping. The class keeps no state of its own between
 * calls.
 */
package app.repository2

import app.data.repository.ResultWrapper
import authheaders.AuthenticationHeadersFactory
import app.datasource.ProductDetailSource
import app.productapi.ProductDetailApi
import app.productdetail6.ProductDetailResultMapper
import app.productdomain.ProductCardItem
import productdetail.ProductDetailId
import app.result2.Result
import app.result2.WishlistError
import com.obvador.app.platform.domain.models.CountryConfig
import io.reactivex.Single

/** Implementation of [ProductDetailSource]. */
internal class ProductDetailRepository(
    private val apiService: ProductDetailApi,
    private val resultProductDetailMapper: ProductDetailResultMapper,
    private val resultWrapper: ResultWrapper<WishlistError>,
    private val authenticationHeadersFactory: AuthenticationHeadersFactory
) : ProductDetailSource {

    /**
     * The same id list is used twice: once to build the request and once, unchanged, by the mapper
     * alongside the response.
     */
    override fun getProductDetails(
        countryConfig: CountryConfig,
        productDetailIdsList: List<ProductDetailId>
    ): Single<Result<List<ProductCardItem>, WishlistError>> {
        // Ids are joined in list order with commas and no spaces. For example, ids "12" and "7"
        // are sent as "12,7". The mapper runs only on what the wrapped Single emits.
        return resultWrapper.wrapSingle(apiService
            .getProductDetails(
                headers = buildHeaders(countryConfig),
                ids = productDetailIdsList.map { it.id }.joinToString(",")
            )).map { productDetailMap -> resultProductDetailMapper.map(productDetailMap, productDetailIdsList) }
    }

    /**
     * Headers are rebuilt from the country config on each call; the country id is sent as a string.
     */
    private fun buildHeaders(countryConfig: CountryConfig): Map<String, String> {
        return authenticationHeadersFactory.create(
            countryId = countryConfig.id.toString(),
            countryCode = countryConfig.countryCode
        )
    }
}
