package app.banner2

import app.core.mapper.ObjectMapper
import bannermodel.Banner
import com.obvador.platform.component.banner.data.datasource.network.model.NetworkBanner

/**
 * Mapper to transform network banner data to recently viewed banner data model.
 */
internal class NetworkToRecentlyViewedBannerMapper : ObjectMapper<Banner.RecentlyViewed, NetworkBanner> {

    /**
     * Never returns null; only the id is read, with null becoming an empty string.
     */
    override fun map(origin: NetworkBanner): Banner.RecentlyViewed =
        Banner.RecentlyViewed(id = (origin.id ?: "").toString())
}
