/*
 * Builds a cart list product row from a domain cart item by copying its fields across. The row
 * always starts available, since isUnavailable is false. The variant id fills both variantId and
 * sku, the variant name becomes the subtitle and the thumbnail becomes the image.
 */
package app.cart3

import app.cart.model.CartItemDomainModel
import cartlist.CartItem
import app.core.mapper.ObjectMapper

class CartItemMapper : ObjectMapper<CartItem.CartItem, CartItemDomainModel> {

    override fun map(origin: CartItemDomainModel): CartItem.CartItem =
        with(origin) {
            CartItem.CartItem(
                id = id,
                isUnavailable = false,
                productId = productId,
                listingId = listingId,
                imageUrl = thumbnailUrl,
                variantId = variantId,
                brand = brand,
                title = title,
                subtitle = variantName,
                sku = variantId,
                quantity = quantity,
                unitPrice = price,
                totalPrice = total,
                isInStock = isInStock,
                customData = customData
            )
        }
}
