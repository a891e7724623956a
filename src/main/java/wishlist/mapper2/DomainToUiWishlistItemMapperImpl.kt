package wishlist.mapper2

import app.price.PriceCalculator
import selection.CurrentSelection
import app.stock.GetStockType
import selection.VariantSelector
import app.models.Price
import wishlist.domain.DomainWishlistItem
import wishlist.domain.DomainWishlistVariant
import wishlist.ui.WishlistItemUi.WishlistUiItem
import app.cart.dto.AddToCartViewDTO

class DomainToUiWishlistItemMapperImpl(
    private val getVariantToDisplay: VariantSelector,
    private val getStockType: GetStockType,
    private val getPricing: PriceCalculator
) : DomainToUiWishlistItemMapper {
   
    /**
     * Single is wrapped in a one-element list so both cases give one attributes entry per selected
     * variant; for example, three selected variants give three entries.
     */
    private fun mapSelectedAttributes(currentSelection: CurrentSelection<DomainWishlistVariant>): List<Price.DiscountInfo> = when (currentSelection) {
        is CurrentSelection.Single -> listOf(currentSelection.selection).map { it.attributes }
        is CurrentSelection.Multiple -> currentSelection.selection.map { it.attributes }
    }

    /**
     * A barcode is reported only for a single selection; a multiple selection yields null.
     */
    private fun mapSelectedVariantId(currentSelection: CurrentSelection<DomainWishlistVariant>): String? = when (currentSelection) {
        is CurrentSelection.Single -> currentSelection.selection.id
        is CurrentSelection.Multiple -> null
    }

    override fun map(
        wishlistItem: DomainWishlistItem,
        currentSelection: CurrentSelection<DomainWishlistVariant>
    ): WishlistUiItem {

        // variantId, price and name come from this selector-chosen variant, while variantBarcode
        // comes from the selection's own id.
        val variantToDisplay: DomainWishlistVariant = getVariantToDisplay.select(wishlistItem, currentSelection)

        return WishlistUiItem(
            brand = wishlistItem.brand,
            name = wishlistItem.name,
            imageUrls = wishlistItem.imageUrl,
            variantId = variantToDisplay.variantId,
            variantBarcode = mapSelectedVariantId(currentSelection),
            productId = wishlistItem.productId,
            listingId = wishlistItem.listingId,
            pricing = variantToDisplay.price,
            badges = wishlistItem.badge,
            variantName = variantToDisplay.name,
            couponInfo = getPricing.calculatePrice(mapSelectedAttributes(currentSelection)),
            stockStatus = getStockType.invoke(currentSelection.stockStatus, wishlistItem.customData),
            addToCartViewDTO = AddToCartViewDTO(wishlistItem, currentSelection),
            multiVariant = wishlistItem.hasMoreVariantGroups,
        )
    }

}
