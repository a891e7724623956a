/*
 * Contract for building a wishlist add request from a product detail at a given level; the result
 * may be null.
 */
package app.wishlist.mapper

import app.productdetail2.UiProductDetail
import app.wishlist7.AddToWishlistDTO
import app.wishlist.settings.WishlistLevel

interface WishlistItemMapper {
    fun map(uiProductDetail: UiProductDetail, wishlistLevel: WishlistLevel): AddToWishlistDTO?
}
