package deeplink.source

import deeplink3.UriLink

/**
 * Lets a client app claim app links of its own: returns the client's link object for a link, or
 * null when the client does not handle it.
 */
interface ClientDeepLinkSource {
    fun getClientDeepLink(uriLink: UriLink): Any?
}
