package app.banner.ui

import deeplink3.DeepLink
import product.carousel.UrlProductCarousel
import videodata.ProductVideoData

/**
 * A home feed entry as the banner list shows it: what the app.banner.mapper mappers build from the
 * domain banners, plus the stories carousel that always comes first.
 */
sealed class UiBanner {

    abstract val id: String

    data class Image(
        val localTrackingId: String?,
        val viewTrackingUrl: String?,
        val clickTrackingUrl: String?,
        val imageUrl: String,
        val target: String,
        val imageFallbackUrl: String?,
        val accessibilityInfo: String,
        val impressionid: String?,
        override val id: String,
        val debugInfo: String?,
        val customData: Any?,
        val bannerSlot: Int,
        val displayDuration: Int?,
        val clickThroughUrl: String,
        val clickThroughApplicationId: String?,
        val clickThroughParams: Map<String, String>?,
        val clickThroughUrlFallback: String?,
        val clickThroughApplicationPackage: String?,
        val destinationName: String,
        /** Whether the image spans both columns of the feed; half width when false. */
        val isFullWidth: Boolean = true,
        /** Where a tap on the banner leads; none when null. */
        val deepLink: DeepLink? = null,
    ) : UiBanner() {
        val title: String get() = destinationName
    }

    data class ProductCarousel(
        override val id: String,
        val carouselParams: UrlProductCarousel,
    ) : UiBanner()

    data class RecentlyViewed(
        override val id: String,
        val customData: Any?,
    ) : UiBanner()

    data class Video(
        override val id: String,
        val clickThroughUrl: String?,
        val destinationName: String,
        val customData: Any?,
        val clickTrackingUrl: String?,
        val viewTrackingUrl: String?,
        val productVideoData: ProductVideoData,
        /** Where a tap on the video leads; none when null. */
        val deepLink: DeepLink? = null,
    ) : UiBanner() {
        val title: String get() = destinationName
    }

    /**
     * The stories carousel row.
     */
    data class StoriesCarousel(
        override val id: String,
        val customData: Any?,
    ) : UiBanner()

    /**
     * customIndex picks the custom view holder (offset past the built-in view types).
     */
    data class Custom(
        override val id: String,
        val customIndex: Int,
        val customData: Any?,
    ) : UiBanner()
}
