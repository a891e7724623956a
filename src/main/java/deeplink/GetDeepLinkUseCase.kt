/*
 * Turns an app link into the screen it opens by handing it to the link resolver.
 */
package deeplink

import app.links.domain.LinkResolver
import app.result2.Result
import app.result2.WishlistError
import deeplink3.DeepLink
import deeplink3.UriLink

/**
 * Works out which screen an app link opens.
 */
interface GetDeepLinkUseCase {
    operator fun invoke(uriLink: UriLink): Result<DeepLink, WishlistError>
}

class GetDeepLinkUseCaseImpl(private val deepLinkApi: LinkResolver) : GetDeepLinkUseCase {
    /**
     * The resolver's success or error comes back unchanged.
     */
    override fun invoke(uriLink: UriLink): Result<DeepLink, WishlistError> = deepLinkApi.mapToDeepLink(uriLink)
}
