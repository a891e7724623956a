/*
 * One product in a list result, grouping identity, brand, name, review, badges, messages, forms,
 * variant groups and pricing.
 */
package app.product.model

import selection.Form
import app.models.Price

data class ProductListing(
    val id: String,
    val productId: String,
    val brand: String?,
    val name: String,
    val review: Review,
    val badges: List<String>,
    val messages: List<String>,
    val forms: List<List<Form>>,
    val variantGroups: List<VariantGroup>,
    val pricing: Price,
    val customData: Any?
) {
    companion object
}
