package app.links.domain

import app.result2.Result
import app.result2.WishlistError
import com.obvador.app.platform.domain.models.CountryConfig
import deeplink3.DeepLink
import deeplink3.UriLink
import deeplink3.WebUrl
import io.reactivex.Single

interface LinkResolver {
    /**
     * Resolves a web URL to an app link through the backend, for the given country.
     */
    fun resolveWebUrl(countryConfig: CountryConfig, webUrl: WebUrl): Single<Result<UriLink, WishlistError>>

    /**
     * Maps an app link to the screen it opens, or a Failure when no rule matches.
     */
    fun mapToDeepLink(uri: UriLink): Result<DeepLink, WishlistError>
}
