package app.banner2

import app.core.mapper.ObjectMapper
import bannermodel.Banner
import com.obvador.platform.component.banner.data.datasource.network.model.NetworkBanner

/**
 * Mapper to transform list of network banner data into list of domain banner models.
 */
class NetworkToDomainBannerListMapper(
    private val networkToDomainBannerMapper: ObjectMapper<Banner?, NetworkBanner>
) :
    ObjectMapper<List<Banner>, List<NetworkBanner>> {

    /**
     * Keeps input order and drops banners whose mapper returns null; empty input gives an empty
     * list.
     */
    override fun map(origin: List<NetworkBanner>): List<Banner> {
        val mapped = mutableListOf<Banner>()
        origin.forEach {
            networkToDomainBannerMapper.map(it)?.let { domainBanner ->
                mapped.add(domainBanner)
            }
        }

        return mapped
    }
}
