/*
 * Copies each cart line field across as is, except the prices. Each price becomes the amount to
 * pay plus a float discount.
 */
package yg

import app.cart.model.CartItemDomainModel
import app.cart8.CartItem
import app.core.mapper.ObjectMapper
import app.models.Price

/**
 * Maps a cart line to the Exponea client's cart item: unit and total prices as paid, with the
 * amounts taken off.
 */
class CartItemMapper : ObjectMapper<CartItem, CartItemDomainModel> {

    /**
     * Both price and total go through priceToPay and the same discount helper.
     */
    override fun map(origin: CartItemDomainModel): CartItem =
        with(origin) {
            CartItem(
                id = id,
                productId = productId,
                listingId = listingId,
                brand = brand,
                color = color,
                isInStock = isInStock,
                title = title,
                thumbnailUrl = thumbnailUrl,
                quantity = quantity,
                variantId = variantId,
                variantName = variantName,
                price = price.priceToPay,
                discount = price.discount(),
                totalPrice = total.priceToPay,
                totalDiscount = total.discount(),
                promotions = promotions,
                customData = customData
            )
        }

    /**
     * Only a DiscountedPrice carries a discount. Any other DiscountInfo gives 0f, so a full-price
     * line reports a discount of 0.
     */
    private fun Price.DiscountInfo.discount(): Float =
        (this as? Price.DiscountInfo.DiscountedPrice)?.discount ?: 0f
}
