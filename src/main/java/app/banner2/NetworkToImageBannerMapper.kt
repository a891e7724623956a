/*
 * Builds an image banner from a NetworkBanner only when both width and height are present and
 * positive, and fills every other missing field with an empty string, zero or false. The deeplink
 * comes from the injected BannerDeeplinkMapper, which gets the raw action type together with the
 * defaulted parameter and title.
 */
package app.banner2

import app.core.mapper.ObjectMapper
import bannermodel.Banner
import com.obvador.platform.component.banner.data.datasource.network.model.NetworkBanner

/**
 * Mapper to transform network banner data to image banner data model.
 *
 * @property bannerToDeeplinkMapper [Deeplink] mapper.
 */
internal class NetworkToImageBannerMapper(private val bannerToDeeplinkMapper: BannerDeeplinkMapper) :
    ObjectMapper<Banner.Image?, NetworkBanner> {

    /**
     * A width of 0 or a null height, for example, yields null rather than an image with a default
     * size.
     */
    override fun map(origin: NetworkBanner): Banner.Image? =
        if (isValidDimension(origin.width) && isValidDimension(origin.height)) {
            val actionParameter = origin.actionParameter.orEmpty()
            val title = origin.title.orEmpty()
            // A missing id becomes ""; otherwise the id's toString value is used.
            Banner.Image(
                id = (origin.id ?: "").toString(),
                title = title,
                description = origin.body.orEmpty(),
                url = origin.url.orEmpty(),
                width = origin.width,
                height = origin.height,
                sortIndex = origin.sortIndex ?: 0,
                publishedDate = origin.publishedDate.orEmpty(),
                actionType = origin.actionType.orEmpty(),
                deeplink = bannerToDeeplinkMapper.toDeeplink(origin.actionType, actionParameter, title),
                actionParameter = actionParameter,
                isFeatured = origin.isFeatured ?: false,
                showOnFirstLaunchOnly = origin.showOnFirstLaunchOnly ?: false,
                categoryType = origin.categoryType.orEmpty(),
                paddingLeft = origin.paddingLeft ?: 0,
                paddingRight = origin.paddingRight ?: 0,
                paddingTop = origin.paddingTop ?: 0,
                paddingBottom = origin.paddingBottom ?: 0
            )
        } else {
            null
        }

    /**
     * Used for both dimensions; null, zero and negative values all fail.
     */
    private fun isValidDimension(dimension: Int?): Boolean = dimension != null && dimension > 0
}
