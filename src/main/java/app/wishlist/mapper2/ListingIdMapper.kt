/*
 * Extracts the listing id from a network wishlist item, returning an empty string when that id is
 * null.
 */
package app.wishlist.mapper2

import app.core.mapper.ObjectMapper
import com.obvador.platform.component.wishlist.data.datasource.network.model.NetworkWishlistItemIds

class ListingIdMapper : ObjectMapper<String, NetworkWishlistItemIds> {

    override fun map(origin: NetworkWishlistItemIds): String = origin.listingId.orEmpty()

}
