/*
 * Loads a product list for a request through PlatformService, attaching the current country
 * configuration and returning the result unwrapped.
 */
package app.productlist3

import app.country3.CountryConfigSource
import com.obvador.app.platform.domain.models.CountryConfig
import app.platform.PlatformService
import app.product.model.GetProductListRequest
import app.product.model.ProductList

class ProductListUseCaseImpl(
    private val productListRepository: PlatformService,
    private val getCurrentCountryConfig: CountryConfigSource,
) : ProductListUseCase {

    override fun getProductList(getProductListRequest: GetProductListRequest): ProductList =
        productListRepository.getProductList(
            countryConfig = getCurrentCountryConfig() ?: CountryConfig.empty(),
            getProductListRequest = getProductListRequest,
        )
}
