/*
 * Builds a UI video banner by copying its link, tracking and custom fields and delegating playback
 * data to a BannerVideoDataMapper.
 */
package app.banner.mapper

import bannermodel.Banner as DomainBanner
import app.banner.ui.UiBanner

class VideoMapperImpl(private val bannerVideoToVideoDataMapper: BannerVideoDataMapper) : VideoMapper {
    /**
     * Both indexes are passed on unchanged, so autoplay is decided only inside the injected
     * mapper; deeplink is written to deepLink.
     */
    override fun map(videoBanner: DomainBanner.Video, indexOfFirstVideoBanner: Int, currentIndex: Int): UiBanner.Video = UiBanner.Video(
        id = videoBanner.id,
        clickThroughUrl = videoBanner.clickThroughUrl,
        destinationName = videoBanner.destinationName,
        customData = videoBanner.customData,
        clickTrackingUrl = videoBanner.clickTrackingUrl,
        viewTrackingUrl = videoBanner.viewTrackingUrl,
        productVideoData = bannerVideoToVideoDataMapper.map(
            bannerVideo = videoBanner,
            indexOfFirstVideoBanner = indexOfFirstVideoBanner,
            currentIndex = currentIndex,
        ),
        deepLink = videoBanner.deeplink,
    )
}
