package tracking

import api.AnalyticsApi
import app.models.AnalyticsEvent

/**
 * Sends the cards' wishlist adds and removes as the events the analytics mappers name.
 */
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
        AnalyticsEvent.builder(2).category("Wishlist").action("addToWishlist").label(productIdentifier)
            .param("productId", productId).param("externalId", productId).param("sku", productSKU)
            .param("productTitle", productListTitle).param("source", source).param("country", countryCode).build()
    )

    override fun trackWishlistRemove(
        productIdentifier: String,
        productId: String,
        productSKU: String,
        productListTitle: String
    ) = analytics.trackEvent(
        AnalyticsEvent.builder(2).category("Wishlist").action("removeFromWishlist").label(productIdentifier)
            .param("productId", productId).param("externalId", productId).param("sku", productSKU)
            .param("productTitle", productListTitle).build()
    )

    override fun trackRemoveFromWishlist(productId: String, listingId: String, sku: String, price: String) =
        analytics.trackEvent(
            AnalyticsEvent.builder(1).category("Wishlist").action("Remove From Wishlist").label(productId)
                .property("productId", listingId).property("sku", sku).property("price", price).build()
        )

    override fun trackClearWishlist() =
        analytics.trackEvent(AnalyticsEvent.builder(1).category("Wishlist").action("Clear Wishlist").build())
}
