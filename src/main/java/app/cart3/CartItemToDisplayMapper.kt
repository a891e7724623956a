package app.cart3

import cartlist.CartItem
import app.core.mapper.ObjectMapper
import app.product.card.ProductCard

class CartItemToDisplayMapper : ObjectMapper<ProductCard, CartItem.CartItem> {

    override fun map(origin: CartItem.CartItem): ProductCard =
        with(origin) {
            // Availability is the inverse of isUnavailable; generatedVariantImages is always null
            // from this mapper.
            ProductCard(
                imageUrl = imageUrl,
                customData = customData,
                brand = brand,
                badges = badges,
                ribbon = ribbon,
                generatedVariantImages = null,
                isAvailable = !isUnavailable,
                squareImageUrl = squareImageUrl
            )
        }
}
