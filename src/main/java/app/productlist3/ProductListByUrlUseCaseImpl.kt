/*
 * Fetches a product list page by URL through PlatformService, attaching the current country
 * configuration to each request.
 */
package app.productlist3

import app.country3.CountryConfigSource
import com.obvador.app.platform.domain.models.CountryConfig
import app.platform.PlatformService
import app.product.model.ProductListPage
import app.result2.Result
import app.result2.WishlistError
import io.reactivex.Single

class ProductListByUrlUseCaseImpl(
    private val productListRepository: PlatformService,
    private val getCurrentCountryConfig: CountryConfigSource,
) : GetProductListPage {

    override fun getProductListByUrl(url: String): Single<Result<ProductListPage, WishlistError>> =
        productListRepository.getProductListPage(
            countryConfig = getCurrentCountryConfig() ?: CountryConfig.empty(),
            url = url,
        )
}
