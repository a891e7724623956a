package app.analytics

/** Tracks what the user opens in a lookbook. */
interface LookbookTracker {
    /** A hotspot of the lookbook's image tapped: the lookbook's title and the hotspot's product. */
    fun trackHotspotOpened(lookbookTitle: String, externalId: String)
}
