package app.repository2

import app.authentication.AuthenticationHeadersFactory
import app.datasource.ProductDetailSource
import app.productapi.ProductDetailApi
import app.productdetail6.ProductDetailResultMapper
import app.productdomain.ProductCardItem
import app.productdomain.ProductDetailId
import app.result2.Result
import app.result2.WishlistError
import com.obvador.app.platform.domain.models.CountryConfig
import ud0.s_2
import xe0.t_2

/** Implementation of [ProductDetailSource]. */
class ProductDetailRepository(
    private val apiService: ProductDetailApi,
    private val resultProductDetailMapper: ProductDetailResultMapper,
    private val authenticationHeadersFactory: AuthenticationHeadersFactory
) : ProductDetailSource {

    override fun getProductDetails(
        countryConfig: CountryConfig,
        productDetailIdsList: List<ProductDetailId>
    ): s_2<Result<List<ProductCardItem>, WishlistError>> {
        // The mapper receives the requested ids as well as the response, so it sees both what was
        // asked for and what came back.
        return apiService
            .getProductDetails(
                headers = buildHeaders(countryConfig),
                ids = t_2.S(productDetailIdsList.map { it.value })
            ).q { productDetailMap -> resultProductDetailMapper.map(productDetailMap, productDetailIdsList) }
    }

    /**
     * Headers are rebuilt from the country config on each call; shopId is sent as a string.
     */
    private fun buildHeaders(countryConfig: CountryConfig): Map<String, String> {
        return authenticationHeadersFactory.create(
            shopId = countryConfig.shopId.toString(),
            countryCode = countryConfig.countryCode,
            locale = countryConfig.locale
        )
    }
}
