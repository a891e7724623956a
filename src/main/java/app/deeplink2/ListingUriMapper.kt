/*
 * Turns a URI link into a details deep link, choosing the variant from path segment 0, with the
 * title query parameter defaulting to an empty string.
 */
package app.deeplink2

import app.core.mapper.ObjectMapper
import app.uri.UriHelper
import deeplink3.DeepLink
import deeplink3.UriLink
import java.util.Locale

internal class ListingUriMapper(private val uriHelper: UriHelper) : ObjectMapper<DeepLink.Details, UriLink> {

    override fun map(origin: UriLink): DeepLink.Details {
        // Lowercased with the root locale, so "Detail" also selects details.
        val categorySegment = uriHelper.pathSegment(TIER_INDEX, origin.uri)?.lowercase(Locale.ROOT)

        // Example: "detail/42?title=Shoes" gives DetailsById(42, "Shoes"), while "17" gives
        // List2(17, ""), where segment 0 itself is the id. A missing id segment becomes 0 in
        // either branch.
        return if (categorySegment == DETAIL_KEY) {
            DeepLink.Details.DetailsById(
                id = uriHelper.pathSegment(PRODUCT_INDEX, origin.uri)?.toInt() ?: 0,
                title = uriHelper.queryParam(TITLE_PARAM, origin.uri).orEmpty()
            )
        } else {
            DeepLink.Details.List2(
                id = uriHelper.pathSegment(TIER_INDEX, origin.uri)?.toInt() ?: 0,
                title = uriHelper.queryParam(TITLE_PARAM, origin.uri).orEmpty()
            )
        }
    }

    companion object {
        private const val TIER_INDEX = 0
        private const val PRODUCT_INDEX = 1
        private const val TITLE_PARAM = "title"
        private const val DETAIL_KEY = "detail"
    }
}
