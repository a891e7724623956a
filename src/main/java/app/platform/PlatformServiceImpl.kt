package app.platform

import app.core.mapper.ObjectMapper
import app.product.model.ProductListPage
import app.data.repository.ResultWrapper
import app.result2.Result
import app.result2.WishlistError
import authheaders.AuthenticationHeadersFactory
import com.obvador.app.platform.domain.models.CountryConfig
import com.obvador.platform.component.product.list.data.datasource.network.api.ProductListApi
import com.obvador.platform.component.product.list.data.datasource.network.model.NetworkProductList
import io.reactivex.Single

/**
 * Fetches a product-list page from the product list API (by its URL) and maps it to the domain page.
 */
internal class PlatformServiceImpl(
    private val api: ProductListApi,
    private val resultWrapper: ResultWrapper<WishlistError>,
    private val authenticationHeadersFactory: AuthenticationHeadersFactory,
    private val networkToDomainProductListPageResultMapper: ObjectMapper<
        Result<ProductListPage, WishlistError>,
        Result<NetworkProductList, WishlistError>
        >,
) : PlatformService {

    override fun getProductListByUrl(
        countryConfig: CountryConfig?,
        url: String,
    ): Single<Result<ProductListPage, WishlistError>> =
        resultWrapper.wrapSingle(api.getProductListPage(buildHeaders(countryConfig), url))
            .map { networkToDomainProductListPageResultMapper.map(it) }

    private fun buildHeaders(countryConfig: CountryConfig?): Map<String, String> =
        if (countryConfig == null) emptyMap()
        else authenticationHeadersFactory.create(countryConfig.id.toString(), countryConfig.code)
}
