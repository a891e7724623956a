package app.wishlist.mapper

import app.productdetail2.UiProductDetail
import favourites.FavouriteItem

class CartItemMapperImpl : CartItemMapper {
    override fun map(uiProductDetail: UiProductDetail): FavouriteItem {
        // Name becomes title, and price is the price to pay from pricing.
        return FavouriteItem(
            id = uiProductDetail.id, listingId = uiProductDetail.listingId,
            title = uiProductDetail.name, price = uiProductDetail.pricing.priceToPay()
        )
    }
}
