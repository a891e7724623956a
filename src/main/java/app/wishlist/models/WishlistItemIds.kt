package app.wishlist.models

/**
 * Identifies one wishlist entry at the level it was saved: product, listing or variant.
 * customData holds the client's extra fields, untyped.
 */
sealed class WishlistItemIds {

    abstract val productId: String

    abstract val customData: Any?

    data class ProductItemIds(
        override val productId: String,
        override val customData: Any?,
    ) : WishlistItemIds()

    data class ListingItemIds(
        override val productId: String,
        val listingId: String,
        override val customData: Any?,
    ) : WishlistItemIds()

    data class VariantItemIds(
        override val productId: String,
        val listingId: String,
        val variantId: String,
        override val customData: Any?,
    ) : WishlistItemIds()
}
