package app.banner.mapper

import app.banner.domain.DomainBanner
import app.core.mapper.ObjectMapper
import product.carousel.UrlProductCarousel

class BannerProductCarouselToUrlProductCarouselMapper : ObjectMapper<UrlProductCarousel, DomainBanner.ProductCarousel> {
    /**
     * The banner's id becomes recoId. The other fields keep their names.
     */
    override fun map(origin: DomainBanner.ProductCarousel): UrlProductCarousel = UrlProductCarousel(
        recoId = origin.id,
        recoWidgetId = origin.recoWidgetId,
        promOptions = origin.promOptions,
        aspectRatio = origin.aspectRatio,
    )
}
