package app.rewards

import java.io.Serializable

/**
 * A product of the catalogue, as screens pass it between each other.
 */
data class Product(
    val id: Int = 0,
    val externalId: String = "",
    val name: String = "",
    val sku: String = "",
    /** A group product opens its listing rather than a product detail screen (the wishlist). */
    val isGroupProduct: Boolean = false,
    /** The sizes on offer, as the size selector lists them before adding to the bag. */
    val sizes: List<ProductSize> = emptyList(),
    /** A product group's title, as a ListingGroup deep link opens its listing with. */
    val title: String = "",
    /** The ids of a product group's products (ListingGroup deep link). */
    val productIdList: List<Int> = emptyList()
) : Serializable {

    /** The id that the product detail screen is opened with. */
    val productId: String
        get() = id.toString()

    /** The listing the product belongs to: its external id, as the navigator's external-id path uses it. */
    val listingId: String
        get() = externalId
}
