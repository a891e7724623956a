/*
 * Wraps a network wishlist in a pagination wishlist. Its id records are joined to its products by
 * the injected pairer, and pagination and custom data are copied across unchanged.
 */
package wishlist.mapper

import app.core.mapper.ObjectMapper
import app.wishlist3.PaginationWishlist
import com.obvador.platform.component.wishlistv3.data.datasource.network.model.NetworkWishlist

internal class NetworkWishlistToPaginationMapper(
    private val networkToPaginationWishlistItemListMapper: NetworkItemsPairer
) : ObjectMapper<PaginationWishlist, NetworkWishlist> {

    override fun map(origin: NetworkWishlist): PaginationWishlist {
        return PaginationWishlist(
            data = networkToPaginationWishlistItemListMapper.pairItems(origin.ids, origin.products),
            pagination = origin.pagination,
            customData = origin.customData
        )
    }

}
