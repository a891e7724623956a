package app.models

import app.promotions.model.ProductTitleState
import productset.RbBelveTo
import productset.RbProductBelongsToSet
import productset.RbProductSetPrice

/**
 * A product's details from its custom data (app.product.mapper.ProductDetailsMapper): badges,
 * recommendations, shipping restrictions, promotion badges, "good to know" sections, its set's
 * products and price, the sets it belongs to and its ingredients.
 */
data class ProductDetails(
    val badges: List<String>,
    val recommendations: List<String>,
    val hasProductShippingRestrictions: Boolean,
    val promotionBadges: List<ProductTitleState>,
    val cyraRo: List<CyraRoSection>,
    val belveTo: List<RbBelveTo>,
    val productBelongsToSets: List<RbProductBelongsToSet>,
    val ingredients: String?,
    val productSetPrice: RbProductSetPrice?
)
