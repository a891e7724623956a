package app.banner.mapper

import app.banner.domain.DomainBanner
import app.banner.ui.UiBanner

/**
 * The output need not match the input in length or positions. The implementation passes its result
 * through a list-to-list mapper.
 */
interface BannerListMapper {
    fun map(bannerList: List<DomainBanner>): List<UiBanner>
}
