package app.customdata

import app.models.CyraRoSection
import app.promotions.model.ProductTitleState
import productset.RbBelveTo
import productset.RbProductBelongsToSet
import productset.RbProductSetPrice

/**
 * The client's custom data of a product detail: labels, related product ids, "good to know"
 * sections, promotions, description, the products of its set, the set price and the ingredients.
 */
data class ProductDetailCustomData(
    val labels: List<String>,
    val imageIds: List<String>,
    val attributes: List<CyraRoSection>,
    val promotions: List<ProductTitleState>,
    val description: String?,
    val belveTo: List<RbBelveTo>,
    val belongsToSet: List<RbProductBelongsToSet>,
    val productSetPrice: RbProductSetPrice?,
    val setSelectionAvailable: Boolean = false,
    val ingredients: String? = null,
) {
    /**
     * Whether a set selection is open, which keeps both add-to-bag buttons disabled (the custom
     * data's flag; a set's products alone don't set it, or its button could never add them).
     */
    fun isSelectionAvailable(): Boolean = setSelectionAvailable
}
