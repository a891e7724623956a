package app.customdata

import app.models.CyraRoSection
import app.promotions.model.ProductTitleState
import productset.RbBelveTo
import productset.RbProductBelongsToSet
import productset.RbProductSetPrice

/**
 * The client's custom data of a product detail: labels, related product ids, "good to know"
 * sections, promotions, description, the products of its set and the set price.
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
) {
    /**
     * A set selection can be made only when the product is a set, i.e. it lists the products it
     * is made of.
     */
    fun isSelectionAvailable(): Boolean = belveTo.isNotEmpty()
}
