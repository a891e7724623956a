package productdetail

import app.models.Price

/**
 * A product as the recently viewed list holds it: the product detail data a product card is
 * built from.
 */
data class ProductCardItem(val data: Data) {

    /**
     * prices holds one entry per variant of the listing; the card shows them reduced to one
     * Price.
     */
    data class Data(
        val productId: String,
        val listingId: String,
        val name: String,
        val imageUrl: String = "",
        val brand: String? = null,
        val prices: List<Price.DiscountInfo> = emptyList(),
        val isOutOfStock: Boolean = false,
    )
}
