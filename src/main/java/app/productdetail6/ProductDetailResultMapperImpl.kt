/*
 * Maps a network product-detail result to a card result. A failure is returned as the same object,
 * and a success has its list matched to the requested ids.
 */
package app.productdetail6

import app.result2.Result
import app.result2.WishlistError
import com.obvador.platform.component.product.detail.data.datasource.network.model.NetworkProductDetail
import app.productdomain.ProductCardItem
import productdetail.ProductDetailId

class ProductDetailResultMapperImpl(
    private val networkToDomainProductDetailListMapper: ProductDetailListMapper,
) : ProductDetailResultMapper {

    /**
     * The success list goes through ProductDetailListMapper, so the cards follow the id order and
     * products without a requested id are left out. An empty id list gives an empty success.
     */
    override fun map(
        networkPoqResult: Result<List<NetworkProductDetail>, WishlistError>,
        productDetailIdsList: List<ProductDetailId>,
    ): Result<List<ProductCardItem>, WishlistError> =
        when (networkPoqResult) {
            is Result.Failure -> networkPoqResult
            is Result.Success -> Result.Success(
                networkToDomainProductDetailListMapper.map(networkPoqResult.value, productDetailIdsList)
            )
        }
}
