/*
 * Fetches home banners through BannerApi and turns the raw network call into a Result using the
 * injected ResultWrapper. The refresh flag is first converted by refreshMapMapper into a string
 * map, which goes to the API alongside the headers. The whole Single is subscribed on the IO
 * scheduler, so the request runs off the subscribing thread.
 */
package app.banner

import app.core.mapper.ObjectMapper
import app.data.repository.ResultWrapper
import app.result2.Result
import app.result2.WishlistError
import com.obvador.platform.component.banner.data.datasource.network.api.BannerApi
import com.obvador.platform.component.banner.data.datasource.network.model.NetworkBanner
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

internal class NetworkBannerSource(
    private val bannerApi: BannerApi,
    private val networkResultToPoqResultMapper: ResultWrapper<WishlistError>,
    private val refreshMapMapper: ObjectMapper<Map<String, String>, Boolean>
) : BannerSource {

    override fun getBanners(
        appId: Int,
        headersMap: Map<String, String>,
        isRefresh: Boolean
    ): Single<Result<List<NetworkBanner>, WishlistError>> =
        networkResultToPoqResultMapper.wrapSingle(
            bannerApi.getHomeBanners(
                appId,
                headersMap,
                refreshMapMapper.map(isRefresh)
            )
        ).subscribeOn(Schedulers.io())
}
