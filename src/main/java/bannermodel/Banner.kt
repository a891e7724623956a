/*
 * Defines a closed set of home banner kinds, so a `when` over Banner must cover Image, Video,
 * ProductCarousel, RecentlyViewed and Custom. Image and Video keep the fields the mapping fills,
 * plus read-only aliases under other names that add no state of their own. Each kind is a data
 * class, so equality, hashCode and copy cover only the constructor fields and never the aliases.
 */
package bannermodel

import deeplink3.DeepLink

/**
 * A home banner after mapping from the network: the kinds the banner mappers in app.banner2 build.
 * The app.banner.mapper UI mappers read it as DomainBanner, under the names they use below; what
 * the banners endpoint doesn't send (tracking urls, slots, fallbacks) is null.
 */
sealed class Banner {

    /**
     * Every kind carries an id, and in each data class it takes part in equality.
     */
    abstract val id: String

    data class Image(
        override val id: String,
        val title: String,
        val description: String,
        val url: String,
        val width: Int?,
        val height: Int?,
        val sortIndex: Int,
        val publishedDate: String,
        val actionType: String,
        val deeplink: DeepLink?,
        val actionParameter: String,
        val isFeatured: Boolean,
        val showOnFirstLaunchOnly: Boolean,
        val categoryType: String,
        val paddingLeft: Int,
        val paddingRight: Int,
        val paddingTop: Int,
        val paddingBottom: Int,
    ) : Banner() {
        /**
         * Each alias rereads the field it mirrors on every access, so copy(url = "x") also changes
         * imageUrl to "x".
         */
        val imageUrl: String get() = url
        val target: String get() = actionType
        val clickThroughUrl: String get() = actionParameter
        val destinationName: String get() = title
        val accessibilityInfo: String get() = description
        val bannerSlot: Int get() = sortIndex
        /**
         * From here on each alias is a constant null that neither the constructor nor copy can
         * set, so readers must handle null.
         */
        val localTrackingId: String? get() = null
        val viewTrackingUrl: String? get() = null
        val clickTrackingUrl: String? get() = null
        val imageFallbackUrl: String? get() = null
        val impressionId: String? get() = null
        val debugInfo: String? get() = null
        val customData: Any? get() = null
        val displayDuration: Int? get() = null
        val clickThroughApplicationId: String? get() = null
        val clickThroughParams: Map<String, String>? get() = null
        val clickThroughUrlFallback: String? get() = null
        val clickThroughApplicationPackage: String? get() = null
    }

    data class Video(
        override val id: String,
        val url: String,
        val title: String,
        val actionType: String,
        val width: Int?,
        val height: Int?,
        val deeplink: DeepLink?,
    ) : Banner() {
        val mediaUrl: String get() = url
        val destinationName: String get() = title
        /**
         * Unlike Image's clickThroughUrl, which mirrors actionParameter, this one is nullable and
         * always null.
         */
        val clickThroughUrl: String? get() = null
        val clickTrackingUrl: String? get() = null
        val viewTrackingUrl: String? get() = null
        val customData: Any? get() = null
        val videoCustomData: Any? get() = null
    }

    data class ProductCarousel(
        override val id: String,
        val title: String,
        val url: String,
    ) : Banner()

    data class RecentlyViewed(
        override val id: String,
    ) : Banner() {
        /**
         * This customData is always null, while Custom takes its customData through the
         * constructor.
         */
        val customData: Any? get() = null
    }

    /**
     * Custom is the only kind whose customData is a constructor field, so it counts in equality
     * and copy.
     */
    data class Custom(
        override val id: String,
        val customData: Any?,
    ) : Banner()
}
