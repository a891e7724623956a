/*
 * Routes a parsed DeepLink to a destination by testing it against a fixed sequence of cases and
 * making one matching call on AppNavigator. Data-bearing links pass their ids, titles, dates or
 * queries through. Web links are split by whether GetUser reports a logged-in user, fallback links
 * go to every injected AdditionalDeepLinkNavigator, and client links go to ClientLinksNavigator.
 * The optional Context is forwarded only to navigator calls that accept one.
 */
package deeplink.navigation

import android.content.Context
import app.navigation5.AppNavigator
import app.rewards.Product
import app.user.GetUser
import deeplink3.DeepLink
import app.user.User

internal class DeepLinkNavigatorImpl(
    private val navigator: AppNavigator,
    private val getUser: GetUser,
    private val clientLinksNavigator: ClientLinksNavigator,
    private val additionalDeepLinkNavigatorList: List<AdditionalDeepLinkNavigator>,
) : DeepLinkNavigator {

    override fun navigate(context: Context?, deepLink: DeepLink) {
        // The when is a statement, so a link that matches no branch does nothing. Singleton links
        // are matched with == and data-carrying links with is, and the first matching branch wins,
        // so new cases must not be shadowed by earlier ones.
        when {
            deepLink == DeepLink.Home -> navigator.goToWelcome()

            deepLink == DeepLink.Favorites -> navigator.goToAccount(context)

            // The link's id and title are passed straight through as the two arguments.
            deepLink is DeepLink.CategoryList -> {
                navigator.goToOrderDetail(deepLink.id, deepLink.title)
            }

            deepLink == DeepLink.Search -> navigator.goToOrders()

            deepLink == DeepLink.Preview.PreviewEmpty -> navigator.goToPreview(context)

            deepLink is DeepLink.Preview.PreviewDate -> navigator.goToBrandPage(deepLink.date)

            deepLink is DeepLink.LookBook -> {
                navigator.goToProductDetail(deepLink.id, deepLink.title)
            }

            deepLink == DeepLink.Cart -> navigator.goToCheckoutSuccess()

            deepLink == DeepLink.Account -> navigator.goToGiftCard()

            deepLink == DeepLink.Notifications -> navigator.goToMenu()

            deepLink == DeepLink.Orders -> navigator.goToNotifications(context)

            // The destination for web links depends on login state, which is read at the moment of
            // navigation.
            deepLink is DeepLink.WebLink -> navigateRequiringAuth(context, deepLink)

            deepLink == DeepLink.Settings -> navigator.goToSettingsScreen()

            deepLink == DeepLink.Tab.TabFirst -> navigator.goToSearch()

            deepLink == DeepLink.Tab.TabSecond -> navigator.goToHelp()

            deepLink == DeepLink.Tab.TabThird -> navigator.goToPrivacy(context)

            deepLink == DeepLink.Tab.TabFourth -> navigator.goToContact(context)

            // This case only turns the progress indicator on and opens no screen.
            deepLink == DeepLink.Store.StoreList -> navigator.setProgressVisible(true)

            deepLink is DeepLink.Store.StoreDetails -> navigator.goToStep(deepLink.id)

            deepLink is DeepLink.Details.DetailsById -> {
                navigator.goToSection(deepLink.id, deepLink.title)
            }

            deepLink is DeepLink.Details.List2 -> {
                navigator.goToCollection(deepLink.id, deepLink.title)
            }

            deepLink is DeepLink.Listing.ListingDetails -> {
                // The fourth argument is the literal "deepLink", the same value passed for
                // NewListingDetails; the third and fifth arguments are null.
                navigator.goToProductDetailByExternalId(deepLink.id, deepLink.externalId, null, "deepLink", null)
            }

            deepLink is DeepLink.Listing.NewListingDetails -> {
                navigator.goToNewProductDetail(
                    context = context,
                    productId = deepLink.id,
                    listingId = deepLink.listingId,
                    "deepLink",
                    null,
                    false
                )
            }

            // Wraps the group's title and id list in a Product so that one listing call receives
            // both.
            deepLink is DeepLink.Listing.ListingGroup -> {
                navigator.goToListing(
                    product = Product(
                        title = deepLink.title,
                        productIdList = deepLink.idList
                    )
                )
            }

            deepLink is DeepLink.Listing.ListingCategory -> {
                // The title and id are passed, with an empty string as the third argument.
                navigator.goToSearchResults(deepLink.title, deepLink.id, "")
            }

            deepLink == DeepLink.Listing.ListingNew -> navigator.goToWishlist()

            deepLink == DeepLink.Listing.ListingAll -> navigator.goToSettings(context)

            deepLink is DeepLink.Listing.ListingSearch -> {
                // The query fills both of the first two arguments, and the third is the literal
                // "search".
                navigator.goToPromotion(deepLink.query, deepLink.query, "search")
            }

            // Each additional navigator receives the same fallback link in list order; with an
            // empty list, the link is dropped.
            deepLink is DeepLink.Fallback -> additionalDeepLinkNavigatorList.forEach { navigator ->
                navigator.navigate(context, deepLink)
            }

            deepLink is DeepLink.ClientDeepLink -> {
                clientLinksNavigator.navigate(context, deepLink)
            }
        }
    }

    /**
     * Calls getUser on every invocation. A User.LoggedIn gets goToExternalLink with the title and
     * url; any other user goes through goToWeb, with the title passed as the header.
     */
    private fun navigateRequiringAuth(context: Context?, deepLink: DeepLink.WebLink) {
        if (getUser() is User.LoggedIn) {
            navigator.goToExternalLink(deepLink.title, deepLink.url)
        } else {
            navigator.goToWeb(
                context = context,
                url = deepLink.url,
                header = deepLink.title
            )
        }
    }

    private companion object
}
