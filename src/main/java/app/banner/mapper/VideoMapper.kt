/*
 * Declares how one video banner becomes a UI video banner, given its list position.
 */
package app.banner.mapper

import bannermodel.Banner as DomainBanner
import app.banner.ui.UiBanner

interface VideoMapper {
    fun map(videoBanner: DomainBanner.Video, indexOfFirstVideoBanner: Int, currentIndex: Int): UiBanner.Video
}
