/*
 * Builds a product carousel from a category banner by turning its action parameter into a search
 * URL. It returns null when the new product list is disabled or the parameter is null or blank.
 */
package app.banner2

import app.core.mapper.ObjectMapper
import bannermodel.Banner
import com.obvador.platform.component.banner.data.datasource.network.model.NetworkBanner

/**
 * Mapper to transform network banner data to category carousel banner data model.
 */
internal class NetworkToCategoryProductCarouselBannerMapper(
    private val isNewProductListEnabled: Boolean
) :
    ObjectMapper<Banner.ProductCarousel?, NetworkBanner> {

    override fun map(origin: NetworkBanner): Banner.ProductCarousel? {
        val networkActionParameter = origin.actionParameter
        return if (!networkActionParameter.isNullOrBlank() && isNewProductListEnabled) {
            Banner.ProductCarousel(
                id = (origin.id ?: "").toString(),
                title = origin.title.orEmpty(),
                url = buildSearchUrl(networkActionParameter)
            )
        } else {
            null
        }
    }

    /**
     * Category id "42" yields "search?categories=42"; the id is inserted as is, without encoding.
     */
    private fun buildSearchUrl(categoryId: String): String =
        "search?categories=${categoryId}"
}
