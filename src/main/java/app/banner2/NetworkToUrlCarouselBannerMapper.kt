/*
 * Maps a NetworkBanner to a product carousel that reuses its url directly, and returns null when
 * the url is null, empty or only whitespace.
 */
package app.banner2

import app.core.mapper.ObjectMapper
import bannermodel.Banner
import com.obvador.platform.component.banner.data.datasource.network.model.NetworkBanner

/**
 * Mapper to transform network banner data to url carousel banner data model
 */
internal class NetworkToUrlCarouselBannerMapper : ObjectMapper<Banner.ProductCarousel?, NetworkBanner> {

    override fun map(origin: NetworkBanner): Banner.ProductCarousel? =
        if (!origin.url.isNullOrBlank()) {
            // A missing id becomes "" and a missing title becomes an empty title.
            Banner.ProductCarousel(
                id = (origin.id ?: "").toString(),
                title = origin.title.orEmpty(),
                url = origin.url
            )
        } else {
            null
        }
}
