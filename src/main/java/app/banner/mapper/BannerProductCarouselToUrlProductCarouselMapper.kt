/*
 * Reduces a domain product carousel banner to the id, title and URL needed to request carousel
 * products.
 */
package app.banner.mapper

import bannermodel.Banner as DomainBanner
import app.core.mapper.ObjectMapper
import product.carousel.UrlProductCarousel

class BannerProductCarouselToUrlProductCarouselMapper : ObjectMapper<UrlProductCarousel, DomainBanner.ProductCarousel> {
    /**
     * customData is always null here, whatever the banner carries.
     */
    override fun map(origin: DomainBanner.ProductCarousel): UrlProductCarousel = UrlProductCarousel(
        id = origin.id,
        title = origin.title,
        url = origin.url,
        customData = null,
    )
}
