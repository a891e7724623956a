/*
 * Derives cart flags from a custom-data map: promotion badges come from the injected badge mapper,
 * and the three booleans come straight from the map.
 */
package app.cartdata

import app.cart2.RbCartFlags
import app.core.mapper.ObjectMapper
import promotion.badges.PromotionBadgeMapper

class CartFlagsMapper(private val customDataToPromotionBadgesMapper: PromotionBadgeMapper) :
    ObjectMapper<Any, Map<String, Any>> {

    /**
     * A missing or non-Boolean flag becomes false rather than failing.
     */
    override fun map(origin: Map<String, Any>): RbCartFlags = RbCartFlags(
        promotionBadges = customDataToPromotionBadgesMapper.mapPromotionBadges(origin),
        isBonusProductLineItem = origin["isBonusProductLineItem"] as? Boolean ?: false,
        containsHazardousMaterials = origin["containsHazardousMaterials"] as? Boolean ?: false,
        isCheckoutDisabled = origin["isCheckoutDisabled"] as? Boolean ?: false
    )
}
