package app.cart3

import cartdomain.CartItemDomainModel
import cartlist.CartItem
import app.core.mapper.ObjectMapper

class CartItemMapper : ObjectMapper<CartItem.CartItem, CartItemDomainModel> {

    override fun map(origin: CartItemDomainModel): CartItem.CartItem =
        with(origin) {
            // Domain items are always mapped as available (isUnavailable = false); ribbon and
            // squareImageUrl are not set here.
            CartItem.CartItem(
                id = id,
                isUnavailable = false,
                productId = productId,
                listingId = listingId,
                message = message,
                messageTitle = messageTitle,
                isActionButtonVisible = isActionButtonVisible,
                isInProgress = isInProgress,
                badges = badges,
                imageUrl = imageUrl,
                variantId = variantId,
                brand = brand,
                title = title,
                sku = sku,
                customData = customData
            )
        }
}
