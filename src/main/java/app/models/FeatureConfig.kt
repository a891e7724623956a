/*
 * Feature flags plus a plpFilterType, defaulting to all flags off and PlpFilterType.Default.
 */
package app.models

data class FeatureConfig(
    val isForceUpdateRequired: Boolean = false,
    val isOnBoardingAvailable: Boolean = false,
    val plpFilterType: PlpFilterType = PlpFilterType.Default,
    val isStoriesCarouselOnHomeEnabled: Boolean = false
) {
    companion object {
        /**
         * Maps each null argument to the same default as the constructor; for example create(true,
         * null, null, null) turns forced update on and leaves everything else at its default.
         */
        fun create(
            isForceUpdateRequired: Boolean?,
            isOnBoardingAvailable: Boolean?,
            plpFilterType: PlpFilterType?,
            isStoriesCarouselOnHomeEnabled: Boolean?
        ): FeatureConfig =
            FeatureConfig(
                isForceUpdateRequired = isForceUpdateRequired ?: false,
                isOnBoardingAvailable = isOnBoardingAvailable ?: false,
                plpFilterType = plpFilterType ?: PlpFilterType.Default,
                isStoriesCarouselOnHomeEnabled = isStoriesCarouselOnHomeEnabled ?: false
            )
    }
}
