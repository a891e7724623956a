/*
 * Joins network product details to the requested ids and maps each match to a ProductCardItem
 * through the injected ProductDetailMapper.
 */
package app.productdetail6

import com.obvador.platform.component.product.detail.data.datasource.network.model.NetworkProductDetail
import app.productdomain.ProductCardItem
import productdetail.ProductDetailId

/**
 * Implementation of [ProductDetailListMapper] that maps each item with the [ProductDetailMapper]
 */
class ProductDetailListMapperImpl(
    private val networkToDomainProductDetailMapper: ProductDetailMapper,
) : ProductDetailListMapper {

    /**
     * @see ProductDetailListMapper.map
     */
    override fun map(
        networkProductDetailList: List<NetworkProductDetail>,
        productDetailIdsList: List<ProductDetailId>,
    ): List<ProductCardItem> {
        // Output follows the order of productDetailIdsList. Ids with no network item are dropped,
        // and a repeated id yields a repeated card. When several network items share an id, the
        // first one wins. For example, ids [B, A, C] against network [A, B] give cards for B, then
        // A.
        return productDetailIdsList.mapNotNull { productIds ->
            networkProductDetailList.find { it.id == productIds.id }?.let { result ->
                networkToDomainProductDetailMapper.map(result, productIds)
            }
        }
    }
}
