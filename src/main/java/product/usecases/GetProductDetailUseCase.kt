package product.usecases

import app.productdomain.ProductCardItem
import app.result2.Result
import app.result2.WishlistError
import io.reactivex.Single
import productdetail.ProductDetailId

/**
 * The product detail of one product, for the selected country.
 */
interface GetProductDetailUseCase {
    operator fun invoke(productDetailIds: ProductDetailId): Single<Result<ProductCardItem, WishlistError>>
}
