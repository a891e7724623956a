package customdata

import app.product.model.Review
import app.promotions.model.ProductTitleState

/**
 * A listing's custom data (CustomDataBadgesMapper): its badges, promotion badges, the set's saving
 * text, and the listing's review once ProductListingMapper copies it in.
 */
data class CustomData(
    val badges: List<String>,
    val promotionBadges: List<ProductTitleState>,
    val productSetSaving: String,
    val review: Review? = null
)
