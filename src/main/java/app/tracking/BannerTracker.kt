package app.tracking

/**
 * Tracks taps on home feed banners.
 */
interface BannerTracker {
    fun trackBannerClick(title: String)
}
