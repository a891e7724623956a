/*
 * Builds a video banner when both width and height are present and positive, and returns null
 * otherwise. Missing url, title and action type become empty strings.
 */
package app.banner2

import app.core.mapper.ObjectMapper
import bannermodel.Banner
import com.obvador.platform.component.banner.data.datasource.network.model.NetworkBanner

/**
 * Mapper to transform network banner data to domain video banner data model.
 * @property bannerToDeeplinkMapper [Deeplink] mapper.
 */
internal class NetworkToVideoBannerMapper(
    private val bannerToDeeplinkMapper: BannerDeeplinkMapper
) : ObjectMapper<Banner.Video?, NetworkBanner> {

    /**
     * The defaulted title is stored on the banner and is also passed to the deeplink mapper,
     * together with the defaulted parameter and the raw action type.
     */
    override fun map(origin: NetworkBanner): Banner.Video? {
        val actionParameter = origin.actionParameter.orEmpty()
        val title = origin.title.orEmpty()
        return if (isValidDimension(origin.width) && isValidDimension(origin.height)) {
            Banner.Video(
                id = (origin.id ?: "").toString(),
                url = origin.url.orEmpty(),
                title = title,
                actionType = origin.actionType.orEmpty(),
                width = origin.width,
                height = origin.height,
                deeplink = bannerToDeeplinkMapper.toDeeplink(origin.actionType, actionParameter, title)
            )
        } else {
            null
        }
    }

    /**
     * A height of -1 or 0 fails just like a null one.
     */
    private fun isValidDimension(dimension: Int?): Boolean =
        dimension != null && dimension > 0
}
