package product.detail.presentation

import app.result2.Result
import app.result2.WishlistError
import io.reactivex.Single
import productdetail.ProductCardItem
import productdetail.ProductDetailId

/**
 * The product cards of the given ids, in their order (the product detail carousel's products).
 */
interface GetProductDetailList {
    operator fun invoke(productDetailIdsList: List<ProductDetailId>): Single<Result<List<ProductCardItem>, WishlistError>>
}
