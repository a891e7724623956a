package app.productdetail6

import app.result2.Result
import app.result2.WishlistError
import com.obvador.platform.component.product.detail.data.datasource.network.model.NetworkProductDetail
import app.productdomain.ProductCardItem
import productdetail.ProductDetailId

/**
 * Interface responsible to map a [NetworkProductDetail] object and a [ProductDetailId] list
 * to the [ProductCardItem] list model
 */
interface ProductDetailResultMapper {

    /**
     * This function converts a [NetworkProductDetail] and a [ProductDetailId] list
     * @param networkPoqResult, with this SDK response
     * @param productDetailIdsList, with the ids of the products that need to be merged.
     * @return a result holding the list of [ProductCardItem] having items merged correctly
     */
    fun map(
        networkPoqResult: Result<List<NetworkProductDetail>, WishlistError>,
        productDetailIdsList: List<ProductDetailId>,
    ): Result<List<ProductCardItem>, WishlistError>
}
