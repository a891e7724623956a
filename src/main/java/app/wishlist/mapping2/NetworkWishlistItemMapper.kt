/*
 * Converts a network wishlist item into the domain WishlistItem, giving each missing field a fixed
 * default and handing the size list to the injected list mapper. No value is checked; absent data
 * simply falls back, such as a missing id to "0", missing text to empty, missing prices to 0 and
 * missing stock to unavailable.
 */
package app.wishlist.mapping2

import app.core.mapper.ListObjectMapper
import app.core.mapper.ObjectMapper
import app.wishlist.model.WishlistItem
import app.wishlist.model.WishlistItemPrice
import app.wishlist.model.WishlistItemSize
import com.obvador.platform.component.wishlist.data.datasource.network.model.NetworkWishlistItem
import com.obvador.platform.component.wishlist.data.datasource.network.model.NetworkWishlistItemSize

class NetworkWishlistItemMapper(
    private val networkToDomainWishlistItemSizeListMapper: ListObjectMapper<List<WishlistItemSize>, List<NetworkWishlistItemSize>>
) : ObjectMapper<WishlistItem, NetworkWishlistItem> {

    override fun map(origin: NetworkWishlistItem): WishlistItem {
        return WishlistItem(
            id = origin.id ?: "0",
            productId = origin.externalID ?: "",
            groupId = origin.colorGroupID ?: origin.externalID.orEmpty(),
            listingId = origin.compatibility?.listingId.orEmpty(),
            brand = origin.brand.orEmpty(),
            name = origin.title.orEmpty(),
            image = origin.thumbnailUrl.orEmpty(),
            price = WishlistItemPrice(
                price = origin.price ?: 0f,
                specialPrice = origin.specialPrice ?: 0f
            ),
            isAvailable = origin.isInStock ?: false,
            relatedProductIds = origin.relatedProductIDs ?: listOf(),
            relatedExternalProductIDs = origin.relatedExternalProductIDs ?: listOf(),
            sizes = networkToDomainWishlistItemSizeListMapper.map(origin.sizeList)
        )
    }
}
