package app.product.mapper

import productset.RbProductBelongsToSet

/**
 * The sets a product belongs to, from its custom data ("belongsToSet"); a missing or non-list key
 * gives an empty list and missing fields empty strings.
 */
class ProductBelongsToSetMapper {

    fun mapProductBelongsToSets(origin: Map<String, Any?>): List<RbProductBelongsToSet> =
        (origin["belongsToSet"] as? List<*>).orEmpty().filterIsInstance<Map<*, *>>().map {
            RbProductBelongsToSet(
                id = it["id"] as? String ?: "",
                listingId = it["listingId"] as? String ?: "",
                name = it["name"] as? String ?: "",
                imageUrl = it["imageUrl"] as? String ?: "",
            )
        }
}
