package wishlist.mapper2

import app.price.PriceCalculator
import selection.CurrentSelection
import app.stock.GetStockType
import app.models.Price
import wishlist.domain.DomainWishlistItem
import wishlist.domain.DomainWishlistVariant
import wishlist.ui.WishlistItemUi.WishlistUiItem
import app.cart.dto.AddToCartViewDTO
import form.ColourForm
import formtype.SizeForm

class DomainToUiWishlistItemMapperImpl(
    private val getStockType: GetStockType,
    private val getPricing: PriceCalculator
) : DomainToUiWishlistItemMapper {
   
    /**
     * The selected variant's price, or with no selection the prices of every variant, which the
     * calculator combines into one price or a range.
     */
    private fun mapSelectedAttributes(currentSelection: CurrentSelection<DomainWishlistVariant>): List<Price.DiscountInfo> = when (currentSelection) {
        is CurrentSelection.Selected -> listOf(currentSelection.selectedProduct).map { it.price }
        is CurrentSelection.Empty -> currentSelection.options.map { it.first.price }
    }

    /**
     * A barcode is reported only for a selected variant; no selection yields null.
     */
    private fun mapSelectedVariantId(currentSelection: CurrentSelection<DomainWishlistVariant>): String? = when (currentSelection) {
        is CurrentSelection.Selected -> currentSelection.selectedProduct.id
        is CurrentSelection.Empty -> null
    }

    override fun map(
        wishlistItem: DomainWishlistItem,
        currentSelection: CurrentSelection<DomainWishlistVariant>
    ): WishlistUiItem {

        // variantId, price and name come from the selected variant (else the default one), while
        // variantBarcode comes from the selection's own id.
        val variantToDisplay: DomainWishlistVariant = (currentSelection as? CurrentSelection.Selected)?.selectedProduct
            ?: wishlistItem.defaultVariant ?: wishlistItem.variants.first()
        val variantForms = wishlistItem.product.forms[variantToDisplay].orEmpty()

        return WishlistUiItem(
            itemIds = wishlistItem.ids,
            brand = wishlistItem.brand,
            name = wishlistItem.name,
            imageUrls = wishlistItem.imageUrl,
            variantId = variantToDisplay.id,
            variantBarcode = mapSelectedVariantId(currentSelection),
            productId = wishlistItem.productId,
            listingId = wishlistItem.listingId,
            pricing = variantToDisplay.price,
            badges = wishlistItem.badge,
            variantName = variantToDisplay.name,
            couponInfo = getPricing.calculatePrice(mapSelectedAttributes(currentSelection)),
            stockStatus = getStockType.stockTypeFor(variantToDisplay.stock, wishlistItem.customData),
            addToCartViewDTO = AddToCartViewDTO(wishlistItem.product, currentSelection),
            multiVariant = wishlistItem.hasMoreVariantGroups,
            colors = variantForms.filterIsInstance<ColourForm>().map { it.value },
            sizes = variantForms.filterIsInstance<SizeForm>().map { it.value },
            attributes = variantToDisplay.images,
        )
    }

}
