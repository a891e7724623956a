/*
 * Reports an item added to the wishlist as one analytics event.
 */
package app.wishlist.tracking

import api.AnalyticsApi
import app.models.AnalyticsEvent

/**
 * Sends wishlist updates as analytics events.
 */
class WishlistTrackerImpl(
    private val analytics: AnalyticsApi
) : WishlistTracker {

    /**
     * The event has category "Wishlist", action "Add To Wishlist" and label productId. The price
     * is sent as Float.toString, so 20f becomes "20.0".
     */
    override fun sendWishlistUpdate(
        listingId: String,
        productId: String,
        variantId: String,
        sku: String,
        price: Float,
        country: String
    ) = analytics.trackEvent(
        AnalyticsEvent.builder(1).category("Wishlist").action("Add To Wishlist").label(productId)
            .property("listingId", listingId).property("variantId", variantId).property("sku", sku)
            .property("price", price.toString()).property("country", country).build()
    )
}
