/*
 * Routes a URI link to one listing deep link by the lowercased path segment 0, reading the
 * remaining details from segment 1 and the query parameters. An unknown or missing first segment
 * returns null rather than a default listing.
 */
package app.deeplink2

import app.core.mapper.ObjectMapper
import app.uri.UriHelper
import deeplink3.DeepLink
import deeplink3.UriLink

internal class RoutedUriLinkMapper(private val uriHelper: UriHelper) : ObjectMapper<DeepLink.Listing?, UriLink> {

    override fun map(origin: UriLink): DeepLink.Listing? {

        // Kotlin's lowercase() does not depend on the device locale, so "Search" and "SEARCH" both
        // match.
        return when (uriHelper.pathSegment(TIER_INDEX, origin.uri)?.lowercase()) {
            CATEGORY_KEY -> DeepLink.Listing.ListingCategory(
                id = uriHelper.pathSegment(INDEX_1, origin.uri).orEmpty(),
                title = uriHelper.queryParam(TITLE_PARAM, origin.uri).orEmpty()
            )

            SEARCH_KEY -> {
                // "search" with no segment 1 yields ListingNew; "search/boots" yields
                // ListingSearch("boots").
                when (val text = uriHelper.pathSegment(INDEX_1, origin.uri)) {
                    null -> DeepLink.Listing.ListingNew
                    else -> DeepLink.Listing.ListingSearch(query = text)
                }
            }

            DETAIL_KEY -> {
                mapDetail(origin)
            }

            RECENTLY_VIEWED_KEY -> DeepLink.Listing.ListingAll
            GROUP_KEY -> {
                // Example: product_ids "1:2:3" gives [1, 2, 3]; with the parameter absent the list
                // is empty.
                val ids = (uriHelper.queryParam(PRODUCT_IDS_PARAM, origin.uri))
                    ?.splitToSequence(SPLITTER)
                    ?.map { it.toInt() }
                    ?.toList() ?: emptyList()
                DeepLink
                    .Listing
                    .ListingGroup(idList = ids, title = uriHelper.queryParam(TITLE_PARAM, origin.uri).orEmpty())
            }

            else -> null
        }
    }

    /**
     * The presence of compatibility_id decides the shape. Example: "detail/7?external_id=x" gives
     * ListingDetails(7, "x"), while adding compatibility_id=c gives NewListingDetails("c", "x")
     * and ignores the path id.
     */
    private fun mapDetail(origin: UriLink) = when (val compatibilityId = uriHelper.queryParam(COMPATIBILITY_ID_PARAM, origin.uri)) {
        null -> DeepLink.Listing.ListingDetails(
            id = uriHelper.pathSegment(INDEX_1, origin.uri)?.toInt() ?: 0,
            externalId = uriHelper.queryParam(EXTERNAL_ID_PARAM, origin.uri).orEmpty()
        )

        else -> DeepLink.Listing.NewListingDetails(
            id = compatibilityId,
            listingId = uriHelper.queryParam(EXTERNAL_ID_PARAM, origin.uri).orEmpty()
        )
    }

    companion object {
        private const val INDEX_1 = 1
        private const val TIER_INDEX = 0
        private const val CATEGORY_KEY = "category"
        private const val SEARCH_KEY = "search"
        private const val DETAIL_KEY = "detail"
        private const val GROUP_KEY = "group"
        private const val RECENTLY_VIEWED_KEY = "recentlyviewed"
        private const val COMPATIBILITY_ID_PARAM = "compatibility_id"
        private const val EXTERNAL_ID_PARAM = "external_id"
        private const val PRODUCT_IDS_PARAM = "product_ids"
        private const val SPLITTER = ":"
        private const val TITLE_PARAM = "title"
    }
}
