/*
 * Converts one network size entry into a WishlistItemSize field by field, using 0, false or an
 * empty string for each missing value, and takes the size's name from the network title.
 */
package app.wishlist.mapping2

import app.core.mapper.ObjectMapper
import app.wishlist.model.WishlistItemSize
import com.obvador.platform.component.wishlist.data.datasource.network.model.NetworkWishlistItemSize

class NetworkWishlistItemSizeMapper : ObjectMapper<WishlistItemSize, NetworkWishlistItemSize> {

    override fun map(origin: NetworkWishlistItemSize): WishlistItemSize {
        return WishlistItemSize(
            id = origin.id ?: 0,
            isLowOnStock = origin.isLowOnStock ?: false,
            quantity = origin.quantity ?: 0,
            productId = origin.productId ?: 0,
            size = origin.size.orEmpty(),
            sku = origin.sku.orEmpty(),
            price = origin.price ?: 0f,
            specialPrice = origin.specialPrice ?: 0f,
            name = origin.title.orEmpty()
        )
    }
}
