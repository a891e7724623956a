/*
 * Converts a URI link into a fallback deep link, or null.
 */
package app.deeplink2

import deeplink3.DeepLink
import deeplink3.UriLink

interface UriLinkMapper {
    fun toLink(uriLink: UriLink): DeepLink.Fallback?
}
