/*
 * Turns a UriLink into an in-app DeepLink, or null when nothing matches. The client mapper is
 * tried first. If it returns null, resolveDestination tries three steps in a fixed order: a web
 * scheme check, then the additional mappers, then a lookup table keyed on the lowercased host.
 * Some hosts give a fixed destination, and others pass the whole UriLink to a feature mapper
 * injected through the constructor. Because of this order, an http or https scheme always wins
 * over both the additional mappers and the host table.
 */
package app.deeplink2

import app.core.mapper.ObjectMapper
import deeplink3.DeepLink
import deeplink3.UriLink
import app.uri.UriHelper
import java.util.Locale

private const val SCHEME_HTTP = "http"

private const val SCHEME_HTTPS = "https"

private const val HOST_CATEGORY = "category"

private const val HOST_PRODUCTS = "products"

private const val HOST_LOOKBOOK = "lookbook"

private const val HOST_CHANGE_COUNTRY = "changecountry"

private const val HOST_PAGES = "pages"

private const val HOST_STORES = "stores"

private const val HOST_PAGE = "page"

private const val HOST_LOGIN = "login"

private const val HOST_MY_PROFILE = "myprofile"

private const val HOST_EDIT_PROFILE = "editmyprofile"

private const val HOST_SIGN_UP = "signup"

private const val HOST_STORE_FINDER = "storefinder"

private const val HOST_ORDERS = "orders"

private const val HOST_SHOP = "shop"

private const val HOST_WISHLIST = "wishlist"

private const val HOST_ADDRESS_BOOK = "addressbook"

private const val HOST_BAG = "bag"

private const val HOST_SCAN = "scan"

private const val HOST_DEBUG = "debug"

private const val PARAM_DATE = "dateValue"

private const val HOST_ON_BOARDING = "onboarding"

private const val HOST_HOME = "home"

class UriDeepLinkMapper(
    private val uriHelper: UriHelper,
    private val categoryListDeepLinkMapper: ObjectMapper<DeepLink.CategoryList, UriLink>,
    private val lookBookDeepLinkMapper: ObjectMapper<DeepLink.LookBook, UriLink>,
    private val storeDeepLinkMapper: ObjectMapper<DeepLink.Store, UriLink>,
    private val pageDeepLinkMapper: ObjectMapper<DeepLink.Details, UriLink>,
    private val productDeepLinkMapper: ObjectMapper<DeepLink.Listing, UriLink>,
    private val clientDeepLinkMapper: ObjectMapper<DeepLink.ClientDeepLink?, UriLink>,
    private val uriLinkToAdditionalDeeplinkMapperList: List<UriLinkMapper>
) : ObjectMapper<DeepLink?, UriLink> {

    /**
     * Maps [UriLink] to [DeepLink?] depending on the scheme and hosts.
     *
     * @param origin The model to map the relative data.
     *
     * @return [DeepLink?] matching the the given [UriLink].
     */
    override fun map(origin: UriLink): DeepLink? {
        // A non-null result from the client mapper overrides every rule in resolveDestination, so
        // the built-in rules only handle links the client mapper leaves as null.
        return clientDeepLinkMapper.map(origin) ?: resolveDestination(origin)
    }

    private fun resolveDestination(origin: UriLink): DeepLink? {
        // Lowercasing with Locale.ROOT lets "HTTPS" or "Http" match the constants the same way on
        // any device locale. A null scheme fails both comparisons and falls through to the later
        // steps.
        val scheme = uriHelper.getScheme(origin.uri)?.lowercase(Locale.ROOT)

        if (scheme == SCHEME_HTTPS || scheme == SCHEME_HTTP) {
            // The WebLink keeps the full uri unchanged, and the host table below is never
            // consulted for such links.
            return DeepLink.WebLink(origin.uri)
        }

        // Additional mappers are asked in list order, and the first non-null result is returned at
        // once, so later mappers are not called.
        for (additionalMapper in uriLinkToAdditionalDeeplinkMapperList) {
            additionalMapper.toLink(origin)?.let { return it }
        }

        // A uri without a host cannot match any table entry, so it yields null here.
        val host = uriHelper.getHost(origin.uri)?.lowercase(Locale.ROOT) ?: return null

        return when (host) {
            // The host is itself a web scheme: drop the outer "<scheme>://" to get the web address.
            SCHEME_HTTPS,
            SCHEME_HTTP -> DeepLink.WebLink(
                origin.uri.removePrefix("${uriHelper.getScheme(origin.uri)}://")
            )
            // The host was lowercased above, so every constant compared here is lowercase; a
            // constant with an uppercase letter could never match.
            HOST_LOGIN -> DeepLink.Tab.TabThird
            HOST_EDIT_PROFILE -> DeepLink.Tab.TabSecond
            HOST_MY_PROFILE -> DeepLink.Tab.TabFirst
            HOST_SIGN_UP -> DeepLink.Tab.TabFourth
            HOST_STORE_FINDER -> DeepLink.Store.StoreList
            HOST_ORDERS -> DeepLink.Account
            HOST_SHOP -> DeepLink.Orders
            HOST_WISHLIST -> DeepLink.Settings
            HOST_ADDRESS_BOOK -> DeepLink.Home
            HOST_BAG -> DeepLink.Favorites
            HOST_SCAN -> DeepLink.Notifications
            HOST_ON_BOARDING -> DeepLink.Cart
            HOST_HOME -> DeepLink.Preview.PreviewEmpty
            // A missing dateValue query parameter becomes an empty string rather than null, so
            // this host always produces a PreviewDate.
            HOST_DEBUG -> DeepLink.Preview.PreviewDate(
                uriHelper.getQueryParameter(PARAM_DATE, origin.uri) ?: ""
            )
            HOST_CHANGE_COUNTRY -> DeepLink.Search
            // Both "pages" and "page" go to the same mapper, and these delegates receive the full
            // UriLink, not only the host.
            HOST_PAGES,
            HOST_PAGE -> pageDeepLinkMapper.map(origin)
            HOST_STORES -> storeDeepLinkMapper.map(origin)
            HOST_LOOKBOOK -> lookBookDeepLinkMapper.map(origin)
            HOST_PRODUCTS -> productDeepLinkMapper.map(origin)
            // Any host not listed, including one known only to the client or additional mappers,
            // results in null.
            HOST_CATEGORY -> categoryListDeepLinkMapper.map(origin)
            else -> null
        }
    }
}
