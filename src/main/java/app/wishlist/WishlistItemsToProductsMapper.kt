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
 * price when there is one), stock and sizes; removed by their product and listing ids.
 */
class WishlistItemsToProductsMapper : ObjectMapper<List<Product>, List<WishlistItem>> {

    override fun map(origin: List<WishlistItem>): List<Product> = origin.map { item ->
        val onSale = item.price.specialPrice > 0f
        Product(
            id = item.id.toIntOrNull() ?: 0,
            externalId = item.listingId,
            name = item.name,
            sku = item.productId,
            sizes = item.sizes.map {
                ProductSize.create(
                    it.id, it.size, it.sku, it.quantity, it.price, it.specialPrice, false, 0, null, null,
                    ProductPrice(it.price, it.specialPrice, false, null, null)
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
