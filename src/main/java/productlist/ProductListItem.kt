package productlist

import app.rewards.Product
import com.obvador.platform.view.wishlist.model.WishlistViewType

/**
 * A row of the legacy wishlist list: the header with the item count, or a product.
 */
sealed class ProductListItem {

    data class WishlistItemModel(val count: Int) : ProductListItem(), WishlistViewType.Header {
        override val id: Int get() = count
    }

    data class ProductItem(override val product: Product) : ProductListItem(), WishlistViewType.WishlistItem
}
