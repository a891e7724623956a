/*
 * Sends a request to be notified about a product and returns the outcome as a Single of Result
 * typed with WishlistError. notifyMe builds headers from the authentication's country id, country
 * code and user, packs email, pid and the optional first name into a request, and passes both to
 * sendNotifyMe. sendNotifyMe runs the API's Completable through the ResultWrapper.
 */
package notifyme

import com.obvador.app.client.data.product.notifyme.datasource.api.NotifyMeApi
import com.obvador.app.client.data.product.notifyme.datasource.model.NetworkNotifyMeRequest
import app.data.repository.ResultWrapper
import app.auth.Authentication
import authheaders.AuthenticationHeadersFactory
import io.reactivex.schedulers.Schedulers
import app.result2.Result
import app.result2.WishlistError
import io.reactivex.Single

internal class NotifyMeRepository(
    private val notifyMeApi: NotifyMeApi,
    private val networkResultToPoqResultMapper: ResultWrapper<WishlistError>,
    private val authenticationHeadersFactory: AuthenticationHeadersFactory
) {

    /**
     * Asks to be told at [email] when [pid] is back, with the user's headers.
     */
    fun notifyMe(authentication: Authentication, firstName: String?, email: String, pid: String) =
        sendNotifyMe(
            authenticationHeadersFactory.create(
                countryId = authentication.countryConfig.id.toString(),
                countryCode = authentication.countryConfig.countryCode,
                userId = authentication.user.id,
                user = authentication.user
            ),
            NetworkNotifyMeRequest(email = email, pid = pid, firstName = firstName)
        )

    fun sendNotifyMe(
            headersMap: Map<String, String>,
            networkNotifyMeRequest: NetworkNotifyMeRequest
    ): Single<Result<Unit, WishlistError>> {
        // subscribeOn puts the subscription to the wrapped call on the Schedulers.io() pool, not
        // the caller's thread.
        return networkResultToPoqResultMapper
                .wrapCompletable(notifyMeApi.sendNotifyMe(headersMap, networkNotifyMeRequest))
                .subscribeOn(Schedulers.io())
    }
}
