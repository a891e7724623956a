/*
 * Turns a web URL into an app link in two separate calls. resolveWebUrl converts the URL to its
 * network form and sends it to the links repository with authentication headers built from the
 * country config, then converts the network result back into a domain UriLink result.
 * mapToDeepLink converts such a UriLink into a DeepLink, or into a failure when the mapper finds
 * none.
 */
package app.links.data

import authheaders.AuthenticationHeadersFactory
import app.core.mapper.ObjectMapper
import deeplink3.DeepLink
import deeplink3.UriLink
import deeplink3.WebUrl
import app.links.domain.LinkResolver
import app.links.repository.LinksRepository
import app.result2.Result
import app.result2.WishlistError
import com.obvador.app.platform.domain.models.CountryConfig
import com.obvador.platform.component.links.data.datasource.network.model.NetworkUriLink
import com.obvador.platform.component.links.data.datasource.network.model.NetworkWebUrl
import io.reactivex.Single

class WebLinkResolver(
    private val uriLinkToDeepLinkMapper: ObjectMapper<DeepLink?, UriLink>,
    private val linksApiService: LinksRepository,
    private val authenticationHeadersFactory: AuthenticationHeadersFactory,
    private val networkToDomainUriLinkPoqResultMapper: ObjectMapper<Result<UriLink, WishlistError>, Result<NetworkUriLink, WishlistError>>,
    private val domainToNetworkWebUrlMapper: ObjectMapper<NetworkWebUrl, WebUrl>,
) : LinkResolver {
    override fun resolveWebUrl(countryConfig: CountryConfig, webUrl: WebUrl): Single<Result<UriLink, WishlistError>> {
        // The repository reply is already a Result, so the mapper converts a Failure as well as a
        // Success rather than the call throwing.
        return linksApiService.resolveWebLink(
            createHeaders(countryConfig),
            domainToNetworkWebUrlMapper.map(webUrl),
        ).map(networkToDomainUriLinkPoqResultMapper::map)
    }

    override fun mapToDeepLink(uri: UriLink): Result<DeepLink, WishlistError> {
        // The mapper returns null for a link it cannot convert. That null becomes UnknownError, so
        // callers get a Result instead of a nullable value.
        return with(uriLinkToDeepLinkMapper.map(uri)) {
            if (this == null) {
                Result.Failure(WishlistError.UnknownError)
            } else {
                Result.Success(this)
            }
        }
    }

    private fun createHeaders(countryConfig: CountryConfig): Map<String, String> {
        // The headers are keyed by the country config's id as a string and its country code, for
        // example an id of 3 is sent as "3".
        return authenticationHeadersFactory.create(
            countryConfig.id.toString(),
            countryConfig.countryCode,
        )
    }
}
