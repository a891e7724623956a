/*
 * Turns a domain cart item into wishlist ids sized by the configured wishlist level: product keeps
 * the product id, listing adds the listing id, and variant adds the variant id as well; customData
 * goes along every time.
 */
package app.cart3

import app.cart.model.CartItemDomainModel
import app.wishlist.models.WishlistItemIds
import app.wishlist.settings.settingsFactory
import app.wishlist.settings.WishlistLevel

class CartItemToEntityMapperImpl : CartItemToEntityMapper {

    override fun map(cartItem: CartItemDomainModel) =
        when (settingsFactory().wishlistLevel) {
            WishlistLevel.PRODUCT -> cartItem.toProductItem()
            WishlistLevel.LISTING -> cartItem.toListingItem()
            WishlistLevel.VARIANT -> cartItem.toVariantItem()
        }

    private fun CartItemDomainModel.toListingItem(): WishlistItemIds {
        return WishlistItemIds.ListingItemIds(productId, listingId, customData)
    }

    private fun CartItemDomainModel.toVariantItem(): WishlistItemIds {
        return WishlistItemIds.VariantItemIds(productId, listingId, variantId, customData)
    }

    private fun CartItemDomainModel.toProductItem(): WishlistItemIds {
        return WishlistItemIds.ProductItemIds(productId, customData)
    }
}
