package app.deeplink2

import app.core.mapper.ObjectMapper
import deeplink3.DeepLink
import deeplink3.UriLink

// Maps every link to no deep link.
internal class EmptyUriMapper : ObjectMapper<DeepLink.ClientDeepLink?, UriLink> {
    /**
     * origin is never read, so even a malformed link yields null.
     */
    override fun map(origin: UriLink): DeepLink.ClientDeepLink? = null
}
