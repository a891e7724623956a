/*
 * Declares how a video banner becomes playable video data, given its list position.
 */
package app.banner.mapper

import bannermodel.Banner as DomainBanner
import videodata.ProductVideoData

interface BannerVideoDataMapper {
    fun map(bannerVideo: DomainBanner.Video, indexOfFirstVideoBanner: Int, currentIndex: Int): ProductVideoData
}
