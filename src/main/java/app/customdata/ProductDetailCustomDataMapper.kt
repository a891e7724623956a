package app.customdata

import app.core.mapper.ObjectMapper
import app.models.Price
import app.product.mapper.BelveToMapper
import app.product.mapper.CyraRoMapper
import app.product.mapper.ProductBelongsToSetMapper
import productset.RbProductSetPrice
import promotion.badges.PromotionBadgeMapper

/**
 * The client's custom data of a product detail (its "customData" object, as Gson reads it): the
 * "good to know" sections (cyraRo), the products of its set (belveTo), the sets it belongs to
 * (belongsToSet), the set's price and the ingredients. A missing key gives an empty list or null.
 */
class ProductDetailCustomDataMapper(
    private val cyraRoMapper: CyraRoMapper,
    private val promotionBadgeMapper: PromotionBadgeMapper,
    private val belveToMapper: BelveToMapper = BelveToMapper(),
    private val productBelongsToSetMapper: ProductBelongsToSetMapper = ProductBelongsToSetMapper(),
) : ObjectMapper<Any?, Map<String, Any>> {

    override fun map(origin: Map<String, Any>): Any = ProductDetailCustomData(
        labels = origin.maps("labels").map { it.toString() },
        imageIds = origin.maps("imageIds").map { it.toString() },
        attributes = cyraRoMapper.mapCyraRo(origin),
        promotions = promotionBadgeMapper.mapPromotionBadges(origin),
        description = origin["description"] as? String,
        belveTo = belveToMapper.mapBelveTo(origin),
        belongsToSet = productBelongsToSetMapper.mapProductBelongsToSets(origin),
        productSetPrice = (origin["productSetPrice"] as? Double)?.let {
            RbProductSetPrice(Price.DiscountInfo.SinglePrice(it.toFloat()), origin["productSetPDPSaving"] as? String ?: "")
        },
        setSelectionAvailable = origin["setSelectionAvailable"] as? Boolean ?: false,
        ingredients = origin["ingredients"] as? String,
    )

    private fun Map<*, *>.maps(key: String): List<*> = this[key] as? List<*> ?: emptyList<Any>()
}
