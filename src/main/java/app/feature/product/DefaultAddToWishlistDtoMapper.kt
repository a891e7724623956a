/*
 * Builds the wishlist payload for a product listing according to the configured wishlist level.
 * The product and listing levels both copy the listing's name and price to pay. They differ only
 * in the item ids: product level keeps the product id and custom data, and listing level also adds
 * the listing id.
 */
package app.feature.product

import app.product.model.ProductListing
import app.wishlist.models.WishlistItemIds
import app.wishlist.settings.WishlistLevel
import app.wishlist7.AddToWishlistDTO

class DefaultAddToWishlistDtoMapper : AddToWishlistDtoMapper {

    private fun ProductListing.toListingWishlistDto(): WishlistItemIds.ListingItemIds {
        return WishlistItemIds.ListingItemIds(productId, id, customData)
    }

    private fun ProductListing.toProductWishlistDto(): WishlistItemIds.ProductItemIds {
        return WishlistItemIds.ProductItemIds(productId, customData)
    }

    override fun mapIf(listing: ProductListing, wishlistLevel: WishlistLevel): AddToWishlistDTO? {
        return when (wishlistLevel) {
            WishlistLevel.PRODUCT -> AddToWishlistDTO(
                title = listing.name,
                priceToPay = listing.pricing.priceToPay,
                wishlistItemIds = listing.toProductWishlistDto(),
            )

            WishlistLevel.LISTING -> AddToWishlistDTO(
                title = listing.name,
                priceToPay = listing.pricing.priceToPay,
                wishlistItemIds = listing.toListingWishlistDto(),
            )

            // Returning null here leaves addToWishlistDTO unset on the UI listing built by
            // UiListingToDomainListingMapper.
            WishlistLevel.VARIANT -> null
        }
    }
}
