/*
 * Converts a wishlist UI row back into a ProductCard. listingId falls back to productId. A missing
 * image or brand becomes an empty string. Only the first image and the first badge are kept. The
 * card is out of stock only when stockStatus is exactly OutOfStock.
 */
package wishlist.mapper2

import app.core.mapper.ObjectMapper
import app.product.card.ProductCard
import stocktype.StockStatus
import wishlist.ui.WishlistItemUi

class UiToDomainWishlistItemMapper : ObjectMapper<ProductCard, WishlistItemUi.WishlistUiItem> {
    override fun map(origin: WishlistItemUi.WishlistUiItem) = with(origin) {
        ProductCard(
            productId = productId,
            listingId = listingId ?: productId,
            imageUrl = imageUrls.firstOrNull() ?: "",
            brand = brand ?: "",
            name = name,
            pricing = pricing,
            badge = badges.firstOrNull(),
            isOutOfStock = stockStatus == StockStatus.OutOfStock,
            isThereMoreVariantGroups = multiVariant,
        )
    }
}
