/*
 * Declares the contract for turning a whole domain banner list into UI banners.
 */
package app.banner.mapper

import bannermodel.Banner as DomainBanner
import app.banner.ui.UiBanner

interface BannerListMapper {
    fun map(bannerList: List<DomainBanner>): List<UiBanner>
}
