package bannermodel

import deeplink3.DeepLink

/**
 * A home banner after mapping from the network: the kinds the banner mappers in app.banner2 build.
 */
sealed class Banner {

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
    ) : Banner()

    data class Video(
        override val id: String,
        val url: String,
        val title: String,
        val actionType: String,
        val width: Int?,
        val height: Int?,
        val deeplink: DeepLink?,
    ) : Banner()

    data class ProductCarousel(
        override val id: String,
        val title: String,
        val url: String,
    ) : Banner()

    data class RecentlyViewed(
        override val id: String,
    ) : Banner()

    data class Custom(
        override val id: String,
        val customData: Any?,
    ) : Banner()
}
