package deeplink

import app.country3.CountryConfigSource
import app.links.domain.LinkResolver
import app.result2.Result
import app.result2.WishlistError
import deeplink3.DeepLink
import deeplink3.WebUrl
import io.reactivex.Single

/**
 * Resolves a web address to the screen it opens: the backend turns it into an app link for the
 * selected country, which is then mapped to a deep link.
 */
interface DeepLinkRepository {
    operator fun invoke(webUrl: WebUrl): Single<Result<DeepLink, WishlistError>>
}

class DeepLinkRepositoryImpl(
    private val deepLinkApi: LinkResolver,
    private val countryConfigSource: CountryConfigSource,
    private val getDeepLinkUseCase: GetDeepLinkUseCase
) : DeepLinkRepository {

    override fun invoke(webUrl: WebUrl): Single<Result<DeepLink, WishlistError>> {
        val country = countryConfigSource() ?: return Single.just(Result.Failure(WishlistError.UnknownError))
        return deepLinkApi.resolveWebUrl(country, webUrl).map { result ->
            when (result) {
                is Result.Success -> getDeepLinkUseCase(result.value)
                is Result.Failure -> Result.Failure(result.error)
            }
        }
    }
}
