/*
 * Copies the id and custom data of a recently viewed banner into its UI form.
 */
package app.banner.mapper

import bannermodel.Banner as DomainBanner
import app.banner.ui.UiBanner
import app.core.mapper.ObjectMapper

class RecentlyViewedMapper : ObjectMapper<UiBanner.RecentlyViewed, DomainBanner.RecentlyViewed> {
    override fun map(origin: DomainBanner.RecentlyViewed): UiBanner.RecentlyViewed = UiBanner.RecentlyViewed(
        id = origin.id,
        customData = origin.customData,
    )
}
