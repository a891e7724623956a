package app.wishlist

import app.core.mapper.ObjectMapper
import app.rewards.PriceInfo
import app.rewards.Product
import app.rewards.ProductPrice
import app.rewards.ProductSize
import app.wishlist.model.WishlistItem
import java.util.Locale

/**
 * The saved products as the legacy wishlist screen lists them: name, brand, image, price (the sale
 * price when there is one), stock and the sizes in stock (a sale price only where one is given);
 * removed by their product and listing ids.
 */
class WishlistItemsToProductsMapper : ObjectMapper<List<Product>, List<WishlistItem>> {

    override fun map(origin: List<WishlistItem>): List<Product> = origin.map { item ->
        val onSale = item.price.specialPrice > 0f
        // A size's colour names it too when the product comes in several.
        val colours = item.sizes.map { it.name }.distinct().size > 1
        Product(
            id = item.id.toIntOrNull() ?: 0,
            externalId = item.listingId,
            name = item.name,
            sku = item.productId,
            sizes = item.sizes.filter { it.quantity > 0 }.map {
                val specialPrice = it.specialPrice.takeIf { price -> price > 0f }
                ProductSize.create(
                    it.id, if (colours) "${it.name} ${it.size}" else it.size, it.sku, it.quantity, it.price, specialPrice,
                    false, 0, null, null, ProductPrice(it.price, specialPrice, false, null, null)
                )
            },
            title = item.name,
            brand = item.brand,
            price = String.format(Locale.UK, "%.2f", if (onSale) item.price.specialPrice else item.price.price),
            inStock = item.isAvailable,
            priceInfo = PriceInfo(
                fullPrice = item.price.price,
                hasDiscount = onSale,
                discountPrice = item.price.specialPrice.takeIf { onSale }
            ),
            imageUrl = item.image,
            productId = item.productId,
            listingId = item.listingId,
            catalogId = item.listingId
        )
    }
}
