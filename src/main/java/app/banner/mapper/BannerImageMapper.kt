/*
 * Turns a domain image banner into its UI counterpart by copying tracking URLs, image and fallback
 * URLs, click-through targets, accessibility, debug and custom data field by field, with no
 * filtering or defaults added. It implements the ObjectMapper type that BannerListMapperImpl takes
 * for image entries.
 */
package app.banner.mapper

import bannermodel.Banner as DomainBanner
import app.banner.ui.UiBanner
import app.core.mapper.ObjectMapper

class BannerImageMapper : ObjectMapper<UiBanner.Image, DomainBanner.Image> {
    /**
     * Each value is passed through unchanged, but two names differ: impressionId is written to
     * impressionid and deeplink to deepLink, so a rename on either side has to be matched here by
     * hand.
     */
    override fun map(origin: DomainBanner.Image): UiBanner.Image = UiBanner.Image(
        localTrackingId = origin.localTrackingId,
        viewTrackingUrl = origin.viewTrackingUrl,
        clickTrackingUrl = origin.clickTrackingUrl,
        imageUrl = origin.imageUrl,
        target = origin.target,
        imageFallbackUrl = origin.imageFallbackUrl,
        accessibilityInfo = origin.accessibilityInfo,
        impressionid = origin.impressionId,
        id = origin.id,
        debugInfo = origin.debugInfo,
        customData = origin.customData,
        bannerSlot = origin.bannerSlot,
        displayDuration = origin.displayDuration,
        clickThroughUrl = origin.clickThroughUrl,
        clickThroughApplicationId = origin.clickThroughApplicationId,
        clickThroughParams = origin.clickThroughParams,
        clickThroughUrlFallback = origin.clickThroughUrlFallback,
        clickThroughApplicationPackage = origin.clickThroughApplicationPackage,
        destinationName = origin.destinationName,
        deepLink = origin.deeplink,
    )
}
