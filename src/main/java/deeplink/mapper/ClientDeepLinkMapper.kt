package deeplink.mapper

import app.core.mapper.ObjectMapper
import deeplink.source.ClientDeepLinkSource
import deeplink3.DeepLink
import deeplink3.UriLink

/**
 * Wraps the client's own link object in a ClientDeepLink; null when the client does not handle
 * the link, so the platform rules map it instead.
 */
class ClientDeepLinkMapper(
    private val clientDeepLinkSource: ClientDeepLinkSource
) : ObjectMapper<DeepLink.ClientDeepLink?, UriLink> {

    override fun map(origin: UriLink): DeepLink.ClientDeepLink? =
        clientDeepLinkSource.getClientDeepLink(origin)?.let { DeepLink.ClientDeepLink(it) }
}
