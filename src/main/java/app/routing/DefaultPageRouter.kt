/*
 * Maps a ContentCard to a DeepLink by its page type, and for link cards also by its page
 * parameter. Both values are compared in lowercase, so "StoreFinder" and "storefinder" both give
 * Store.StoreList.
 */
package app.routing

import content.ContentCard
import deeplink3.DeepLink
import javax.inject.Inject

/** Default implementation of Page Router interface */
class DefaultPageRouter @Inject constructor() : PageRouter {

    private fun resolveLink(page: ContentCard): DeepLink {
        // Only the two named parameters get fixed destinations. Any other value is passed through
        // unchanged as a WebLink.
        return when (page.pageParameter.lowercase()) {
            "changecountry" -> DeepLink.Search
            "onboarding" -> DeepLink.Cart
            else -> DeepLink.WebLink(page.pageParameter)
        }
    }

    /**
     * Unknown page types fall back to DetailsById with the card's id. A lookbook card needs an
     * integer pageParameter, because toInt throws NumberFormatException otherwise.
     */
    override fun route(page: ContentCard): DeepLink = when (page.pageType.lowercase()) {
        "scan" -> DeepLink.Notifications
        "wishlist" -> DeepLink.Settings
        "shop" -> DeepLink.Orders
        "storefinder" -> DeepLink.Store.StoreList
        "subpages" -> DeepLink.Details.List2(
            id = page.id,
            title = page.title
        )

        "subcategories" -> DeepLink.Listing.ListingCategory(
            id = page.pageParameter,
            title = page.title
        )

        "lookbook" -> DeepLink.LookBook(
            id = page.pageParameter.toInt(),
            title = page.title
        )

        "link" -> resolveLink(page)
        else -> DeepLink.Details.DetailsById(
            id = page.id,
            title = page.title
        )
    }
}
