/*
 * Builds a product card from a cart list product row: the title becomes the name, the unit price
 * (not the total) becomes the pricing, and out-of-stock is the negation of isInStock.
 */
package app.cart3

import cartlist.CartItem
import app.core.mapper.ObjectMapper
import app.product.card.ProductCard

class CartItemToDisplayMapper : ObjectMapper<ProductCard, CartItem.CartItem> {

    override fun map(origin: CartItem.CartItem): ProductCard =
        with(origin) {
            ProductCard(
                productId = productId,
                listingId = listingId,
                imageUrl = imageUrl,
                customData = customData,
                brand = brand,
                name = title,
                pricing = unitPrice,
                isOutOfStock = !isInStock
            )
        }
}
