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
    var title: String = "",
    /** The ids of a product group's products (ListingGroup deep link). */
    val productIdList: List<Int> = emptyList(),
    /** The brand and the price text, as the product list's cards show them. */
    val brand: String = "",
    var price: String = "",
    /** What a product list card shows besides: subtitle, description, colours, stock, prices, image. */
    val subtitle: String = "",
    val description: String = "",
    val isFavourite: Boolean = false,
    val colors: List<ProductColor> = emptyList(),
    var selectedColorId: Int = 0,
    val inStock: Boolean = false,
    val priceInfo: PriceInfo = PriceInfo(),
    var imageUrl: String = "",
    /** A product list card's promotion bar: its text, and whether it is a badge (which doesn't expand). */
    val promotion: String? = null,
    val isBadge: Boolean = false,
    /** The average rating (0 to 5), 0 without reviews. */
    val rating: Float = 0f,
    /** The id that the product detail screen is opened with. */
    val productId: String = id.toString(),
    /** The listing the product belongs to: its external id, as the navigator's external-id path uses it. */
    val listingId: String = externalId,
    /** The client's id of the product, as the wishlist screen removes it with. */
    val catalogId: String = listingId,
    /** The wishlist row's badge visibility and stock count. */
    val badgeVisibility: Int = android.view.View.GONE,
    val stockCount: Int = 0
) : Serializable {

    /** The shared element name of the product's image: its URL. */
    val transitionName: String get() = imageUrl

    /** A product without stock can't go into the bag. */
    fun isUnavailable(): Boolean = !inStock

    /** The size (variant) at this index of [sizes], as the bag adds it. */
    fun getVariant(index: Int): ProductSize = sizes[index]

    fun productSizeAt(index: Int): ProductSize = sizes[index]
}
