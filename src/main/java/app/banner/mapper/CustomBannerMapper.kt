/*
 * Maps a domain custom banner to a UI custom banner, keeping id and custom data.
 */
package app.banner.mapper

import bannermodel.Banner as DomainBanner
import app.banner.ui.UiBanner
import app.core.mapper.ObjectMapper

class CustomBannerMapper : ObjectMapper<UiBanner.Custom, DomainBanner.Custom> {
    /**
     * The second constructor argument is always 0.
     */
    override fun map(origin: DomainBanner.Custom): UiBanner.Custom = UiBanner.Custom(
        id = origin.id,
        0,
        customData = origin.customData,
    )
}
