/*
 * Copies four fields into a FavouriteItem: the product id, the row's own id as listingId, its name
 * as title and the price to pay.
 */
package app.feature.product

import app.core.mapper.ObjectMapper
import favourites.FavouriteItem
import listing2.ListItem

/**
 * Maps a listing row to the item added to favourites.
 */
class UiListingToFavouriteItemMapper : ObjectMapper<FavouriteItem, ListItem.ListingItem> {

    override fun map(origin: ListItem.ListingItem): FavouriteItem {
        return FavouriteItem(
            productId = origin.productId,
            listingId = origin.id,
            title = origin.name,
            priceToPay = origin.pricing.priceToPay,
        )
    }
}
