package tracking

import api.AnalyticsApi
import app.models.AnalyticsEvent

class WishlistTrackerImpl(
    private val analytics: AnalyticsApi
) : WishlistTracker {

    override fun trackWishlistAdd(
        productListTitle: String,
        productIdentifier: String,
        productId: String,
        productSKU: String,
        source: String,
        countryCode: String
    ) = analytics.trackEvent(
        AnalyticsEvent.builder(1).category("Wishlist").action("Add To Wishlist").label(productIdentifier)
            .property("productId", productId).property("sku", productSKU).property("name", productListTitle)
            .property("source", source).property("country", countryCode).build()
    )

    override fun trackWishlistRemove(
        productIdentifier: String,
        productId: String,
        productSKU: String,
        productListTitle: String
    ) = analytics.trackEvent(
        AnalyticsEvent.builder(1).category("Wishlist").action("Remove From Wishlist").label(productIdentifier)
            .property("productId", productId).property("sku", productSKU).property("name", productListTitle).build()
    )

    override fun trackRemoveFromWishlist(productId: String, listingId: String, sku: String, price: String) =
        analytics.trackEvent(
            AnalyticsEvent.builder(1).category("Wishlist").action("Remove From Wishlist").label(productId)
                .property("productId", listingId).property("sku", sku).property("price", price).build()
        )

    override fun trackClearWishlist() =
        analytics.trackEvent(AnalyticsEvent.builder(1).category("Wishlist").action("Clear Wishlist").build())
}
