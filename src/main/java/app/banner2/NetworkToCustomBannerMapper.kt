package app.banner2

import app.core.mapper.ObjectMapper
import bannermodel.Banner
import com.obvador.platform.component.banner.data.datasource.network.model.NetworkBanner

/**
 * Mapper for transforming network banner data to
 * custom banner data model.
 */
internal class NetworkToCustomBannerMapper :
    ObjectMapper<Banner.Custom?, NetworkBanner> {

    /**
     * Returns null for every input; callers must handle an absent banner.
     */
    override fun map(origin: NetworkBanner): Banner.Custom? {

        return null
    }
}
