/*
 * Value type for one variant's price, image, colour data and stock. isSelected is a var and can
 * change in place, yet it still takes part in equals and hashCode.
 */
package ui.products

import app.models.Price

data class BelveToVariant(
    val variantId: String,
    val listingId: String,
    val name: String,
    val price: Price?,
    val imageUrl : String,
    val colourSwatch: String?,
    val colourId : String?,
    val colourValue: String?,
    val inStock: Boolean,
    var isSelected: Boolean,
) {
    override fun toString(): String {
        return "UiRbBelveToVariant(variantId=$variantId, listingId=$listingId, name=$name, price=$price, imageUrl=$imageUrl, colourSwatch=$colourSwatch, colourId=$colourId, colourValue=$colourValue, inStock=$inStock, isSelected=$isSelected)"
    }
}
