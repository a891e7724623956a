package product.usecases

import app.country3.CountryConfigSource
import app.datasource.ProductDetailSource
import app.productdomain.ProductCardItem
import app.result2.Result
import app.result2.WishlistError
import com.obvador.app.platform.domain.models.CountryConfig
import io.reactivex.Single
import productdetail.ProductDetailId

/**
 * Asks the source for the one product, for the selected country (none selected: the empty
 * config); a success without it is an unknown error.
 */
class GetProductDetailUseCaseImpl(
    private val productDetailSource: ProductDetailSource,
    private val countryConfigSource: CountryConfigSource,
) : GetProductDetailUseCase {

    override fun invoke(productDetailIds: ProductDetailId): Single<Result<ProductCardItem, WishlistError>> =
        productDetailSource.getProductDetails(countryConfigSource() ?: CountryConfig.empty(), listOf(productDetailIds))
            .map { result ->
                when (result) {
                    is Result.Success -> result.value.firstOrNull()?.let { Result.Success(it) }
                        ?: Result.Failure(WishlistError.UnknownError)
                    is Result.Failure -> result
                }
            }
}
