/*
 * Declares how a product listing becomes an optional wishlist payload, chosen by the configured
 * wishlist level.
 */
package app.feature.product

import app.product.model.ProductListing
import app.wishlist.settings.WishlistLevel
import app.wishlist7.AddToWishlistDTO

interface AddToWishlistDtoMapper {

    fun mapIf(listing: ProductListing, wishlistLevel: WishlistLevel): AddToWishlistDTO?
}
