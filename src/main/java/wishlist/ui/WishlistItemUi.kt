package wishlist.ui

import app.cart.dto.AddToCartViewDTO
import app.models.Price
import app.wishlist.models.WishlistItemIds
import stocktype.StockStatus

/**
 * One row of the wishlist (v3) list: a saved product, or the header counting them.
 */
sealed class WishlistItemUi {

    data class WishlistUiItem(
        val itemIds: WishlistItemIds,
        val brand: String?,
        val name: String,
        val imageUrls: List<String>,
        val variantId: String,
        val variantBarcode: String?,
        val productId: String,
        val listingId: String?,
        val pricing: Price.DiscountInfo,
        val badges: List<String>,
        val variantName: String,
        val couponInfo: Price,
        val stockStatus: StockStatus,
        val addToCartViewDTO: AddToCartViewDTO<*>,
        val multiVariant: Boolean,
    ) : WishlistItemUi()

    data class WishlistUiCount(val randomId: String, val numberOfItems: Int) : WishlistItemUi()
}
