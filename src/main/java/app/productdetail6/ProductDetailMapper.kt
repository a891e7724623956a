package app.productdetail6

import com.obvador.platform.component.product.detail.data.datasource.network.model.NetworkProductDetail
import app.productdomain.ProductCardItem
import productdetail.ProductDetailId

/**
 * This interface maps the [NetworkProductDetail] contract to [ProductCardItem]
 */
interface ProductDetailMapper {

    /**
     * Maps [networkProductDetail] to [ProductCardItem]
     *
     * @param networkProductDetail the network
     * [com.obvador.platform.component.product.detail.data.datasource.network.model.NetworkProductDetail]
     * @param productDetailIds the product detail id
     *
     * @return the transformed [ProductCardItem]
     */
    fun map(networkProductDetail: NetworkProductDetail, productDetailIds: ProductDetailId): ProductCardItem
}
