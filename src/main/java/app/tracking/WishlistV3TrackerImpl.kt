/*
 * Builds one Wishlist-category AnalyticsEvent per call and passes it to the AnalyticsApi. Add and
 * remove share the event helper, and add also attaches the price.
 */
package app.tracking

import api.AnalyticsApi
import app.models.AnalyticsEvent
import app.wishlist.models.WishlistItemIds

/**
 * [WishlistV3Tracker] that sends each wishlist event to the app's [AnalyticsApi].
 */
class WishlistV3TrackerImpl(
    private val analytics: AnalyticsApi
) : WishlistV3Tracker {

    /**
     * The price is sent as Float.toString, so 19.99 gives "19.99".
     */
    override fun trackAddToWishlist(wishlistItemIds: WishlistItemIds, name: String, price: Float) =
        analytics.trackEvent(
            event("Add to Wishlist", wishlistItemIds, name).property("price", price.toString()).build()
        )

    override fun trackRemoveFromWishlist(wishlistItemIds: WishlistItemIds, name: String) =
        analytics.trackEvent(event("Remove from Wishlist", wishlistItemIds, name).build())

    /**
     * Clearing sends no label and no product properties.
     */
    override fun clear() =
        analytics.trackEvent(AnalyticsEvent.builder(1).category("Wishlist").action("Clear Wishlist").build())

    /**
     * listingId comes from ListingItemIds or VariantItemIds and is null for any other subtype;
     * variantId is set only for VariantItemIds.
     */
    private fun event(action: String, wishlistItemIds: WishlistItemIds, name: String) =
        AnalyticsEvent.builder(1).category("Wishlist").action(action).label(name)
            .property("productId", wishlistItemIds.productId)
            .property("listingId", (wishlistItemIds as? WishlistItemIds.ListingItemIds)?.listingId
                ?: (wishlistItemIds as? WishlistItemIds.VariantItemIds)?.listingId)
            .property("variantId", (wishlistItemIds as? WishlistItemIds.VariantItemIds)?.variantId)
}
