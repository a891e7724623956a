package app.productdetail6

import com.obvador.platform.component.product.detail.data.datasource.network.model.NetworkProductDetail
import app.productdomain.ProductCardItem
import productdetail.ProductDetailId

/**
 * How ids are paired with network items is left to the implementation; ProductDetailListMapperImpl
 * matches them on id.
 */
interface ProductDetailListMapper {

    /**
     * Maps the list of [networkProductDetailList] to the list of [ProductCardItem]
     *
     * @param networkProductDetailList the network list of
     * [com.obvador.platform.component.product.detail.data.datasource.network.model.NetworkProductDetail]
     * @param productDetailIdsList the list of ids to be merged
     *
     * @return a list of [ProductCardItem]
     */
    fun map(
        networkProductDetailList: List<NetworkProductDetail>,
        productDetailIdsList: List<ProductDetailId>,
    ): List<ProductCardItem>
}
