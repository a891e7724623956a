package wishlist.domain

import app.models.Price
import formmodel.DomainStock
import selection.SelectionItem

/**
 * One variant of a wishlist entry, with its price for the current country.
 */
data class DomainWishlistVariant(
    val id: String,
    val listingId: String,
    val formIds: List<String>,
    override val stock: DomainStock,
    val images: List<String>,
    val name: String,
    val price: Price.DiscountInfo,
    val customData: Any?,
) : SelectionItem
