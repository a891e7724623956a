/*
 * Copies the product id, listing id, name and price to pay into a new favourites item; no other
 * product detail fields are carried over.
 */
package app.wishlist.mapper

import app.productdetail2.UiProductDetail
import favourites.FavouriteItem

class CartItemMapperImpl : CartItemMapper {
    override fun map(uiProductDetail: UiProductDetail): FavouriteItem {
        return FavouriteItem(
            productId = uiProductDetail.id, listingId = uiProductDetail.listingId,
            title = uiProductDetail.name, priceToPay = uiProductDetail.pricing.priceToPay
        )
    }
}
