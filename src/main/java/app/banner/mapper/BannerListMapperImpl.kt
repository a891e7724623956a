/*
 * Maps a full domain banner list to UI banners by sending each entry to the mapper for its
 * subtype, then handing the mapped list to a final list-level mapper. Video banners also get the
 * index of the first video in the domain list, so the video mapper can tell which one is first.
 * The list-level step runs after every entry is mapped, so it sees the finished UI list.
 */
package app.banner.mapper

import bannermodel.Banner as DomainBanner
import app.banner.ui.UiBanner
import app.core.mapper.ObjectMapper

class BannerListMapperImpl(
    private val domainToUiBannerImageMapper: ObjectMapper<UiBanner.Image, DomainBanner.Image>,
    private val domainToUiProductCarouselMapper: ObjectMapper<UiBanner.ProductCarousel, DomainBanner.ProductCarousel>,
    private val domainToUiRecentlyViewedMapper: ObjectMapper<UiBanner.RecentlyViewed, DomainBanner.RecentlyViewed>,
    private val domainToUiVideoMapper: VideoMapper,
    private val uiStoryCarouselMapper: ObjectMapper<List<UiBanner>, List<UiBanner>>,
    private val domainToUiCustomBannerMapper: ObjectMapper<UiBanner.Custom, DomainBanner.Custom>,
) : BannerListMapper {
    override fun map(bannerList: List<DomainBanner>): List<UiBanner> {
        // The result is -1 when the list has no video, which never matters because no Video branch
        // runs then; for [Image, Video, Video] it is 1.
        val indexOfFirstVideoBanner = bannerList.indexOfFirst { it is DomainBanner.Video }
        // The when has no else branch, so a new DomainBanner subtype fails to compile here until
        // it gets its own mapper. currentIndex counts positions in the domain list, not in the
        // final UI list, so any item the list-level mapper inserts later does not shift it.
        return bannerList.mapIndexed { currentIndex, banner ->
            when (banner) {
                is DomainBanner.Image -> domainToUiBannerImageMapper.map(origin = banner)
                is DomainBanner.ProductCarousel -> domainToUiProductCarouselMapper.map(origin = banner)
                is DomainBanner.RecentlyViewed -> domainToUiRecentlyViewedMapper.map(origin = banner)
                is DomainBanner.Video -> domainToUiVideoMapper.map(
                    videoBanner = banner,
                    indexOfFirstVideoBanner = indexOfFirstVideoBanner,
                    currentIndex = currentIndex,
                )
                is DomainBanner.Custom -> domainToUiCustomBannerMapper.map(origin = banner)
            }
        }.let { uiBanners -> uiStoryCarouselMapper.map(origin = uiBanners) }
    }
}
