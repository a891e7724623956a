/*
 * Builds URL-based video playback data for a video banner, turning its custom data into a
 * Parcelable through an injected mapper.
 */
package app.banner.mapper

import android.os.Parcelable
import bannermodel.Banner as DomainBanner
import app.core.mapper.ObjectMapper
import videodata.ProductVideoData

/**
 * With ParcelableCustomDataMapper as the injected mapper, video custom data that is not Parcelable
 * ends up null; isChromeless is always false for banners.
 */
class BannerVideoDataMapperImpl(
    private val bannerCustomDataToParcelableMapper: ObjectMapper<Parcelable?, Any?>,
) : BannerVideoDataMapper {
    // Only the first video banner in the list starts playing on its own
    override fun map(bannerVideo: DomainBanner.Video, indexOfFirstVideoBanner: Int, currentIndex: Int): ProductVideoData = ProductVideoData.Url(
        mediaUrl = bannerVideo.mediaUrl,
        isChromeless = false,
        shouldAutoplay = indexOfFirstVideoBanner == currentIndex,
        customData = bannerCustomDataToParcelableMapper.map(origin = bannerVideo.videoCustomData),
    )
}
