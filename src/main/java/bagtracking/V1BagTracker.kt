package bagtracking

/**
 * Tracks the add-to-bag flow of the product screens.
 */
interface V1BagTracker {
    fun trackProductNotAvailable()
}
