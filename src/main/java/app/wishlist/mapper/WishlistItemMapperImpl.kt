/*
 * Builds a wishlist add request from a product detail, choosing the id shape by wishlist level.
 * Every level carries the name, the price to pay and the custom data. The product level keeps only
 * the product id, the listing level adds the listing id, and the variant level adds the variant id
 * too. Only the variant level can return null.
 */
package app.wishlist.mapper

import app.productdetail2.UiProductDetail
import app.wishlist7.AddToWishlistDTO
import app.wishlist.models.WishlistItemIds
import app.wishlist.settings.WishlistLevel

class WishlistItemMapperImpl : WishlistItemMapper {

    override fun map(uiProductDetail: UiProductDetail, wishlistLevel: WishlistLevel): AddToWishlistDTO? {
        // The when has no else branch, so a new WishlistLevel value stops this from compiling
        // until it is handled.
        return when (wishlistLevel) {
            WishlistLevel.PRODUCT -> toProductItem(uiProductDetail)
            WishlistLevel.LISTING -> toListingItem(uiProductDetail)
            WishlistLevel.VARIANT -> toVariantItem(uiProductDetail)
        }
    }

    private fun toProductItem(product: UiProductDetail): AddToWishlistDTO {
        return AddToWishlistDTO(
            title = product.name,
            priceToPay = product.pricing.priceToPay,
            wishlistItemIds = WishlistItemIds.ProductItemIds(
                productId = product.id,
                customData = product.customData,
            )
        )
    }

    private fun toListingItem(product: UiProductDetail): AddToWishlistDTO {
        return AddToWishlistDTO(
            title = product.name,
            priceToPay = product.pricing.priceToPay,
            wishlistItemIds = WishlistItemIds.ListingItemIds(
                productId = product.id,
                listingId = product.listingId,
                customData = product.customData,
            )
        )
    }

    private fun toVariantItem(product: UiProductDetail): AddToWishlistDTO? {
        // A product whose variantId is null returns null at VARIANT level instead of falling back
        // to a listing-level request.
        return product.variantId?.let { variantId ->
            AddToWishlistDTO(
                title = product.name,
                priceToPay = product.pricing.priceToPay,
                wishlistItemIds = WishlistItemIds.VariantItemIds(
                    productId = product.id,
                    listingId = product.listingId,
                    variantId = variantId,
                    customData = product.customData,
                )
            )
        }
    }
}
