/*
 * Builds a UI product carousel that keeps the banner id and wraps the carousel request data
 * produced by an injected mapper.
 */
package app.banner.mapper

import bannermodel.Banner as DomainBanner
import app.banner.ui.UiBanner
import app.core.mapper.ObjectMapper
import product.carousel.UrlProductCarousel

class BannerProductCarouselMapper(
    private val bannerProductCarouselToUrlProductCarouselMapper: ObjectMapper<UrlProductCarousel, DomainBanner.ProductCarousel>,
) : ObjectMapper<UiBanner.ProductCarousel, DomainBanner.ProductCarousel> {
    /**
     * The same id goes into both the UI banner and, through the injected mapper, into the nested
     * carousel parameters.
     */
    override fun map(origin: DomainBanner.ProductCarousel): UiBanner.ProductCarousel = UiBanner.ProductCarousel(
        id = origin.id,
        carouselParams = bannerProductCarouselToUrlProductCarouselMapper.map(origin = origin),
    )
}
