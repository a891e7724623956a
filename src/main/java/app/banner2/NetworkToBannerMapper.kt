/*
 * Chooses which injected banner mapper handles a NetworkBanner by testing contentType and
 * actionType in a fixed order, and returns that mapper's result. The three product carousel checks
 * need both fields, while the video and image checks look only at contentType. Anything left over,
 * including a null contentType, goes to the custom mapper. All comparisons ignore case, so
 * "ProductCarousel" with "URL" still counts as a url carousel.
 */
package app.banner2

import app.core.mapper.ObjectMapper
import bannermodel.Banner
import com.obvador.platform.component.banner.data.datasource.network.model.NetworkBanner

/**
 * Mapper to transform network banner data to domain banner data model
 */
internal class NetworkToBannerMapper(
    private val networkToProductCarouselBannerMapper: ObjectMapper<Banner.ProductCarousel?, NetworkBanner>,
    private val networkToCategoryProductCarouselBannerMapper: ObjectMapper<Banner.ProductCarousel?, NetworkBanner>,
    private val networkToRecentlyViewedBannerMapper: ObjectMapper<Banner.RecentlyViewed, NetworkBanner>,
    private val networkToImageBannerMapper: ObjectMapper<Banner.Image?, NetworkBanner>,
    private val networkToVideoBannerMapper: ObjectMapper<Banner.Video?, NetworkBanner>,
    private val networkToCustomBannerMapper: ObjectMapper<Banner.Custom?, NetworkBanner>
) : ObjectMapper<Banner?, NetworkBanner> {

    /**
     * The first matching check wins; a productCarousel with any other action type, such as
     * "brand", fails every check and reaches the custom mapper.
     */
    override fun map(origin: NetworkBanner): Banner? =
        if (isUrlCarousel(origin.contentType, origin.actionType)) {
            networkToProductCarouselBannerMapper.map(origin)
        } else if (isCategoryCarousel(origin.contentType, origin.actionType)) {
            networkToCategoryProductCarouselBannerMapper.map(origin)
        } else if (isRecentlyViewedCarousel(origin.contentType, origin.actionType)) {
            networkToRecentlyViewedBannerMapper.map(origin)
        } else if (isVideo(origin.contentType)) {
            networkToVideoBannerMapper.map(origin)
        } else if (isImage(origin.contentType)) {
            networkToImageBannerMapper.map(origin)
        } else {
            networkToCustomBannerMapper.map(origin)
        }

    /**
     * Calling equals on the literal keeps a null contentType or actionType false instead of
     * throwing.
     */
    private fun isUrlCarousel(contentType: String?, actionType: String?): Boolean =
        "productCarousel".equals(contentType, ignoreCase = true) &&
            "url".equals(actionType, ignoreCase = true)

    private fun isCategoryCarousel(contentType: String?, actionType: String?): Boolean =
        "productCarousel".equals(contentType, ignoreCase = true) &&
            "category".equals(actionType, ignoreCase = true)

    private fun isRecentlyViewedCarousel(contentType: String?, actionType: String?): Boolean =
        "productCarousel".equals(contentType, ignoreCase = true) &&
            "recentlyViewed".equals(actionType, ignoreCase = true)

    /**
     * Both "image" and "gif" content go to the image mapper.
     */
    private fun isImage(contentType: String?): Boolean =
        "image".equals(contentType, ignoreCase = true) || "gif".equals(contentType, ignoreCase = true)

    private fun isVideo(contentType: String?): Boolean =
        "video".equals(contentType, ignoreCase = true)
}
