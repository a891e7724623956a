/*
 * Maps a URI link to a category list deep link, taking the numeric id from path segment 0 and the
 * title from the query.
 */
package app.deeplink2

import app.core.mapper.ObjectMapper
import app.uri.UriHelper
import deeplink3.DeepLink
import deeplink3.UriLink

internal class ProductDetailUriMapper(private val uriHelper: UriHelper) : ObjectMapper<DeepLink.CategoryList, UriLink> {

    override fun map(origin: UriLink): DeepLink.CategoryList {
        // For example, "12?title=Hats" gives CategoryList(12, "Hats"), and a missing segment or
        // title falls back to 0 or "".
        return DeepLink.CategoryList(
            id = uriHelper.pathSegment(TIER_INDEX, origin.uri)?.toInt() ?: 0,
            title = uriHelper.queryParam(TITLE_PARAM, origin.uri).orEmpty()
        )
    }

    companion object {
        private const val TIER_INDEX = 0
        private const val TITLE_PARAM = "title"
    }
}
