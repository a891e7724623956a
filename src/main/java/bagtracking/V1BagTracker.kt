package bagtracking

/**
 * Tracks the add-to-bag flow of the product screens, and a login that merged the guest's bag.
 */
interface V1BagTracker {
    fun trackProductNotAvailable()

    fun trackLogin()

    /** A product size added to the bag (from the wishlist's add to bag). */
    fun track(event: app.tracking.AddToCartTrackingEvent)
}
