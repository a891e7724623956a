/*
 * Holds remotely configured feature flags, each null when no value is set.
 */
package config.remote

open class AppFeatureConfig(
    val isForceUpdateRequired: Boolean? = null,
    val isOnBoardingAvailable: Boolean? = null,
    val plpFilterType: Float? = null,
    val isStoriesCarouselOnHomeEnabled: Boolean? = null,
)
