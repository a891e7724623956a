package app.data.repository

import com.obvador.app.platform.data.network.api.assets.apis.AssetsApi
import com.obvador.app.platform.model.AppConfig
import javax.inject.Inject
import io.reactivex.Single

/**
 * Every request is keyed by the configured app id plus the caller's user id, so assets are fetched
 * per app and per user.
 */
class AssetsRepository @Inject constructor(
    private val assetsApi: AssetsApi,
    private val appConfig: AppConfig
) : WebAssetsRepository {

    /**
     * @return The web CSS for the given user.
     */
    override fun fetchUserToken(poqUserId: String): Single<String> =
        assetsApi.getWebCss(appConfig.appId, poqUserId)

    /**
     * @return The web JavaScript for the given user.
     */
    override fun fetchUserSession(poqUserId: String): Single<String> =
        assetsApi.getWebJs(appConfig.appId, poqUserId)
}
