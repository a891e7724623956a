/*
 * Builds a ProductCardItem from one NetworkProductDetail and hands each part (description, review,
 * links, promotion texts, forms, variants, custom data) to an injected mapper. The default variant
 * is chosen first from the requested listingId and then passed to the preselected-forms provider,
 * so both describe the same variant. Missing string fields become empty strings, while
 * description, review and custom data can come out null.
 */
package app.productdetail6

import app.core.mapper.ListObjectMapper
import app.core.mapper.ObjectMapper
import com.obvador.platform.component.product.detail.data.datasource.network.model.NetworkLink
import com.obvador.platform.component.product.detail.data.datasource.network.model.NetworkProductDetail
import com.obvador.platform.component.product.detail.data.datasource.network.model.NetworkReview
import com.obvador.platform.component.product.detail.data.datasource.network.model.NetworkVariant
import com.obvador.platform.component.product.selection.data.datasource.network.model.NetworkFormList
import evdaren.PreselectedFormsProvider
import productdetail.Link
import app.productdomain.ProductCardItem
import productdetail.ProductDetailId
import productdetail.ProductReview
import productdomain.Variant as ProductVariant
import selection.Form

/**
 * Each collaborator builds one part of the card; the list mappers receive network lists or maps
 * that may be null.
 */
class ProductDetailMapperImpl(
    private val networkToDomainDescriptionMapper: ProductDescriptionFactory,
    private val networkToDomainReviewMapper: ObjectMapper<ProductReview?, NetworkReview?>,
    private val networkToDomainLinksMapper: ListObjectMapper<List<Link>, List<NetworkLink>?>,
    private val networkToDomainPromotionMapper: ListObjectMapper<List<String>, List<String>?>,
    private val networkToDomainFormListMapper: ObjectMapper<List<List<Form>>, List<NetworkFormList>?>,
    private val networkMapToDomainListVariantMapper: ListObjectMapper<List<ProductVariant>, Map<String, NetworkVariant>?>,
    private val getPreselectedFormList: PreselectedFormsProvider,
    private val customDataMapper: ObjectMapper<Any?, Map<String, Any>>,
) : ProductDetailMapper {

    /**
     * Based on the listingId provided in the [productDetailIds], this function selects which is the default variantId
     * that the productDetail should use.
     *
     * - If multiple [NetworkVariant] have the same listingId, return the variantId of the first one found.
     * - If no [NetworkVariant] has the same listingId, return the default variantId from meta.
     */
    private fun selectVariantId(
        networkProductDetail: NetworkProductDetail,
        productDetailIds: ProductDetailId,
    ): String = networkProductDetail.variants?.values?.find {
        // A null requested listingId never matches, not even variants whose listingId is null, so
        // it falls back to meta.defaultVariantId. A match whose id is null also falls back, and
        // with no meta default the result is an empty string. For example, listingId "L2" with
        // variants v1(L1) and v2(L2) picks the id of v2.
        productDetailIds.listingId != null && it.listingId == productDetailIds.listingId
    }?.id
        ?: networkProductDetail.meta?.defaultVariantId.orEmpty()

    override fun map(
        networkProductDetail: NetworkProductDetail,
        productDetailIds: ProductDetailId,
    ): ProductCardItem {
        // This is computed once so that the card's defaultVariantId and the preselected forms rest
        // on the same variant.
        val defaultVariantId = selectVariantId(networkProductDetail, productDetailIds)
        // One promotion mapper handles both badges and messages. Custom data is converted only
        // when present and is otherwise null.
        return ProductCardItem(
            id = networkProductDetail.id.orEmpty(),
            defaultVariantId = defaultVariantId,
            clientId = networkProductDetail.meta?.clientId.orEmpty(),
            webUrl = networkProductDetail.meta?.webUrl.orEmpty(),
            brand = networkProductDetail.details?.brand.orEmpty(),
            description = networkToDomainDescriptionMapper.create(
                networkProductDetail.details?.description,
                networkProductDetail.details?.descriptionRaw
            ),
            review = networkToDomainReviewMapper.map(networkProductDetail.review),
            links = networkToDomainLinksMapper.map(networkProductDetail.meta?.links),
            badges = networkToDomainPromotionMapper.map(networkProductDetail.promotion?.badges),
            messages = networkToDomainPromotionMapper.map(networkProductDetail.promotion?.messages),
            formList = networkToDomainFormListMapper.map(networkProductDetail.forms),
            preselectedFormList = getPreselectedFormList.getPreselectedForms(defaultVariantId, networkProductDetail),
            variants = networkMapToDomainListVariantMapper.map(networkProductDetail.variants),
            customData = networkProductDetail.customData?.let { customDataMapper.map(it) }
        )
    }
}
