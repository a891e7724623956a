/*
 * Declares the product detail screen's four tracking calls, each keyed by a product or entity id
 * plus display details.
 */
package catalogue.tracking

/**
 * Tracks the product detail screen's catalogue events.
 */
interface PdpCatalogueTracker {
    fun trackProductView(entityId: String, name: String, category: String, listName: String, refPrice: Float)

    fun trackShare(productId: String, clientId: String, title: String)

    fun trackVideo(productId: String, clientId: String, title: String)

    fun trackImage(productId: String, clientId: String, name: String)
}
