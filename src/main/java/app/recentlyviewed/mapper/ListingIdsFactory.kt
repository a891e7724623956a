/*
 * Single-method functional interface that turns product and listing ids into ListingIds.
 */
package app.recentlyviewed.mapper

import product.ListingIds

fun interface ListingIdsFactory {

    fun create(
        productId: String,
        listingId: String
    ): ListingIds
}
