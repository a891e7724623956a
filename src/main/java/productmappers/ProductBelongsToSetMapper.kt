package productmappers

import app.core.mapper.ObjectMapper
import productset.RbProductBelongsToSet
import ui.products.ProductBelongsToSet

/**
 * Maps the sets a product belongs to into the rows the product page lists.
 */
class ProductBelongsToSetMapper : ObjectMapper<List<ProductBelongsToSet>, List<RbProductBelongsToSet>> {

    override fun map(origin: List<RbProductBelongsToSet>): List<ProductBelongsToSet> = origin.map {
        ProductBelongsToSet(
            id = it.id,
            listingId = it.listingId,
            name = it.name,
            imageUrl = it.imageUrl,
        )
    }
}
