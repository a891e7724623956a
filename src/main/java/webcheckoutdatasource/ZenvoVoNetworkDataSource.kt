/*
 * Fetches the web checkout session and posts a completed order through the API. Each call builds
 * its own header map from the authentication's country config and user.
 */
package webcheckoutdatasource

import app.auth.Authentication
import authheaders.AuthenticationHeadersFactory
import com.obvador.platform.component.zenvovo.data.datasource.network.api.ZenvoVoApi
import com.obvador.platform.component.zenvovo.data.datasource.network.model.NetworkCompleteOrderRequest
import com.obvador.platform.component.zenvovo.data.datasource.network.model.NetworkZenvoVo
import io.reactivex.Completable
import io.reactivex.Single

/**
 * The web checkout's session and order over [ZenvoVoApi], with the country and user headers.
 */
class ZenvoVoNetworkDataSource(
    private val zenvoVoApi: ZenvoVoApi,
    private val authenticationHeadersFactory: AuthenticationHeadersFactory
) : ZenvoVoDataSource {

    /**
     * The session request carries only the headers. The API's Single is returned as is, with no
     * scheduler or error handling added here.
     */
    override fun getZenvoVo(authentication: Authentication): Single<NetworkZenvoVo> =
        zenvoVoApi.getZenvoVoSession(headers(authentication))

    override fun completeOrder(
        authentication: Authentication,
        orderId: String,
        request: NetworkCompleteOrderRequest
    ): Completable = zenvoVoApi.completeZenvoVoOrder(headers(authentication), orderId, request)

    /**
     * The country id is sent as text. The user id and the whole user object both go to the
     * factory.
     */
    private fun headers(authentication: Authentication): Map<String, String> =
        authenticationHeadersFactory.create(
            countryId = authentication.countryConfig.id.toString(),
            countryCode = authentication.countryConfig.code,
            userId = authentication.user.id,
            user = authentication.user
        )
}
