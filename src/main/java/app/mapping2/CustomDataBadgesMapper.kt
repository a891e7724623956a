/*
 * Builds a CustomData from a raw key-value map: it reads the badges and the product set saving
 * text directly and hands the whole map to the promotion badge mapper.
 */
package app.mapping2

import app.core.mapper.ObjectMapper
import customdata.CustomData
import promotion.badges.PromotionBadgeMapper

class CustomDataBadgesMapper(
    private val customDataToPromotionBadgesMapper: PromotionBadgeMapper
) : ObjectMapper<Any, Map<String, Any?>> {

    override fun map(origin: Map<String, Any?>): Any {
        // A missing or non-list value gives an empty list.
        val badges = origin["badges"] as? List<String> ?: emptyList()
        val promotionBadges = customDataToPromotionBadgesMapper.mapPromotionBadges(origin)
        val productSetSaving = origin["productSetSaving"] as? String ?: ""

        return CustomData(
            badges = badges,
            promotionBadges = promotionBadges,
            productSetSaving = productSetSaving
        )
    }

    companion object
}
