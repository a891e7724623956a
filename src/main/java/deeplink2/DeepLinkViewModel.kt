/*
 * Resolves a submitted string into a deep link and publishes it, or any error, on one of two
 * observable streams. Failures go straight to the error stream. Successes are routed by a
 * case-insensitive http prefix check: web strings are resolved asynchronously through a
 * subscription held in the view model's disposables, and other strings are validated and resolved
 * synchronously.
 */
package deeplink2

import app.base.BaseViewModel
import app.result2.Result
import app.result2.WishlistError
import deeplink3.DeepLink
import deeplink3.UriLink
import deeplink3.WebUrl
import deeplink.DeepLinkRepository as GetDeepLinkFromWebUrlUseCase
import deeplink.GetDeepLinkUseCase
import livedata.SingleEventLiveData
import io.reactivex.rxkotlin.addTo
import urivalidation.UriValidator

class DeepLinkViewModel constructor(
    private val getDeepLinkFromWebUrl: GetDeepLinkFromWebUrlUseCase,
    private val getDeepLinkFromUriLink: GetDeepLinkUseCase,
    private val uriValidator: UriValidator
) : BaseViewModel(), DeepLinkResultsProvider {

    override val deepLinkResult = SingleEventLiveData<DeepLink>()
    override val poqResult = SingleEventLiveData<WishlistError>()

    /**
     * Both resolution paths end here, so each outcome reaches exactly one of the two streams.
     */
    private fun handlePoqResult(result: Result<DeepLink, WishlistError>) {
        when (result) {
            is Result.Success -> deepLinkResult.value = result.value
            is Result.Failure -> poqResult.value = result.error
        }
    }

    private fun handleWebDeepLink(result: Result.Success<String>) {
        if (isHttpUrl(result.value)) {
            // Adds the subscription to the view model's disposables
            getDeepLinkFromWebUrl.invoke(WebUrl(result.value, null))
                .subscribe { result1 -> handlePoqResult(result1) }
                .addTo(disposables)
        } else {
            // Any string not starting with http, such as a custom-scheme link, is validated and
            // resolved synchronously, so its result is posted before submitDeepLink returns.
            handlePoqResult(getDeepLinkFromUriLink.invoke(UriLink(uriValidator.validate(result.value), null)))
        }
    }

    private fun isHttpUrl(deepLinkString: String): Boolean {
        return deepLinkString.startsWith("https", true) ||
                deepLinkString.startsWith("http", true)
    }

    override fun submitDeepLink(deepLinkPoqResult: Result<String, WishlistError>) {
        when (deepLinkPoqResult) {
            is Result.Failure -> poqResult.value = deepLinkPoqResult.error
            is Result.Success -> handleWebDeepLink(deepLinkPoqResult)
        }
    }

    private companion object
}
