/*
 * Builds a ListingIds value straight from the given product and listing ids, with no checks.
 */
package app.recentlyviewed.mapper

import product.ListingIds

class DefaultListingIdsFactory : ListingIdsFactory {

    override fun create(
        productId: String,
        listingId: String
    ) = ListingIds(productId = productId, listingId = listingId)
}
