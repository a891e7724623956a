package wishlist.ui

import app.cart.dto.AddToCartViewDTO
import app.models.Price
import app.wishlist.models.WishlistItemIds
import stocktype.StockStatus
import wishlist.domain.DomainWishlistVariant

/**
 * One row of the wishlist (v3) list: a saved product, the header counting them, or a client row
 * of its own view type. id tells rows apart when the list is diffed.
 */
sealed class WishlistItemUi {

    abstract val id: String

    /**
     * A saved product as its row shows it: the variant shown (the one selected, else the default)
     * with its price and stock, the product's images and the variant's form values.
     */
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
        val addToCartViewDTO: AddToCartViewDTO<DomainWishlistVariant>,
        val multiVariant: Boolean,
        val colors: List<String>,
        val sizes: List<String>,
        val attributes: List<String>,
        val payload: Any? = null,
    ) : WishlistItemUi() {
        override val id: String
            get() = listingId ?: productId
    }

    data class WishlistUiCount(val randomId: String, val numberOfItems: Int) : WishlistItemUi() {
        override val id: String
            get() = randomId
    }

    data class WishlistUiCustomItem(override val id: String, val viewType: Int) : WishlistItemUi()

    /** The variant a row's picker selects for; shadeCode keys the row in the selection store. */
    data class SelectedVariant(val shadeCode: String)
}
