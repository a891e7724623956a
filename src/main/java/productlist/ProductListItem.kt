package productlist

import app.rewards.Product

/**
 * A row of the legacy wishlist list: the header with the item count, or a product.
 */
sealed class ProductListItem {

    data class WishlistItemModel(val count: Int) : ProductListItem()

    data class ProductItem(val product: Product) : ProductListItem()
}
