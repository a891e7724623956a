package promotion.badges

import app.promotions.model.ProductTitleState

/**
 * Mapper of a [Promotion Badge][ProductTitleState] from a map.
 */
public class PromotionBadgeMapper {

    /**
     * Returns a list of [ProductTitleState] from the origin promotionBadges list.
     */
    public fun mapPromotionBadges(origin: Map<String, Any?>): List<ProductTitleState> =
        (origin["promotionBadges"] as? List<*>)?.map {
            // A missing or non-list "promotionBadges" value yields an empty list. An element that
            // is not a map throws.
            mapPromotionBadge(it as Map<String, Any>)
        } ?: emptyList()

    /**
     * A missing key becomes an empty string. A value that is not a String throws.
     */
    private fun mapPromotionBadge(origin: Map<String, Any>) =
        ProductTitleState(
            promotionId = origin["promotionId"] as String? ?: "",
            text = origin["text"] as String? ?: "",
            backgroundColour = origin["backgroundColour"] as String? ?: "",
            textColour = origin["textColour"] as String? ?: "",
        )
}
