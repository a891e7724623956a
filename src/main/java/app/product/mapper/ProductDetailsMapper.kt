/*
 * Builds ProductDetails from one raw custom-data map. Plain fields are cast in place with
 * fallbacks. Composite sections go to the injected section mappers, and each of them reads the
 * same whole map.
 */
package app.product.mapper

import app.core.mapper.ObjectMapper
import app.models.ProductDetails
import promotion.badges.PromotionBadgeMapper

class ProductDetailsMapper(
    private val customDataToCyraRoSectionsMapper: CyraRoMapper,
    private val customDataToBelveToMapper: BelveToMapper,
    private val customDataToProductBelongsToSetsMapper: ProductBelongsToSetMapper,
    private val customDataToPromotionBadgesMapper: PromotionBadgeMapper,
    private val customDataToProductSetPriceMapper: ProductSetPriceMapper,
) : ObjectMapper<Any, Map<String, Any?>> {

    /**
     * A value of the wrong type falls back instead of failing. For example,
     * hasProductShippingRestrictions given as the string "true" becomes false, and a missing
     * badges entry becomes an empty list. Only ingredients can stay null.
     */
    override fun map(origin: Map<String, Any?>): Any {
        return ProductDetails(
            badges = origin["badges"] as? List<String> ?: listOf(),
            recommendations = origin["recommendations"] as? List<String> ?: listOf(),
            hasProductShippingRestrictions = origin["hasProductShippingRestrictions"] as? Boolean
                ?: false,
            promotionBadges = customDataToPromotionBadgesMapper.mapPromotionBadges(origin),
            cyraRo = customDataToCyraRoSectionsMapper.mapCyraRo(origin),
            belveTo = customDataToBelveToMapper.mapBelveTo(origin),
            productBelongsToSets = customDataToProductBelongsToSetsMapper.mapProductBelongsToSets(origin),
            ingredients = origin["ingredients"] as? String,
            productSetPrice = customDataToProductSetPriceMapper.mapProductSetPrice(origin)
        )
    }
}
