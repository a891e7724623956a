/*
 * Contract for turning a product detail into a favourites item.
 */
package app.wishlist.mapper

import app.productdetail2.UiProductDetail
import favourites.FavouriteItem

interface CartItemMapper {
    fun map(uiProductDetail: UiProductDetail): FavouriteItem
}
