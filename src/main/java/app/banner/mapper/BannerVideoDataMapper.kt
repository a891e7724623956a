package app.banner.mapper

import app.banner.domain.DomainBanner
import product.video.ProductVideoData

/**
 * Both indexes are positions in the same banner list. indexOfFirstVideoBanner may be -1 when that
 * list has no video.
 */
interface BannerVideoDataMapper {
    fun map(bannerVideo: DomainBanner.Video, indexOfFirstVideoBanner: Int, currentIndex: Int): ProductVideoData
}
