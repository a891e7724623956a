/*
 * Maps a URI link to a store deep link: path segment 0 decides between a single store's details
 * and the store list.
 */
package app.deeplink2

import app.core.mapper.ObjectMapper
import app.uri.UriHelper
import deeplink3.DeepLink
import deeplink3.UriLink

internal class ProductLinkMapper(private val uriHelper: UriHelper) : ObjectMapper<DeepLink.Store, UriLink> {

    override fun map(origin: UriLink): DeepLink.Store {
        // The comparison is case-sensitive with no lowercasing, so only an exact "detail" matches;
        // a null segment goes to StoreList.
        val mapToProductDetails = uriHelper.pathSegment(TIER_INDEX, origin.uri) == DETAIL_KEY
        return if (mapToProductDetails) {
            // Example: "detail/9" gives StoreDetails(9), and a missing segment 1 gives id 0.
            DeepLink.Store.StoreDetails(id = uriHelper.pathSegment(PRODUCT_INDEX, origin.uri)?.toInt() ?: 0)
        } else {
            DeepLink.Store.StoreList
        }
    }

    companion object {
        private const val TIER_INDEX = 0
        private const val PRODUCT_INDEX = 1
        private const val DETAIL_KEY = "detail"
    }
}
