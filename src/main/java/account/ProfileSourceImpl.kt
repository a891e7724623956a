/*
 * Reads and updates the profile through ProfileApi, wrapping each call with the WishlistError
 * ResultWrapper and subscribing on RxJava's IO scheduler.
 */
package account

import com.obvador.platform.component.account.data.datasource.network.api.ProfileApi
import com.obvador.platform.component.account.data.datasource.network.model.NetworkProfile
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import app.data.repository.ResultWrapper
import app.result2.Result
import app.result2.WishlistError

internal class ProfileSourceImpl(
    private val profileApi: ProfileApi,
    private val networkResultToPoqResultMapper: ResultWrapper<WishlistError>,
) : ProfileSource {

    override fun getProfile(headersMap: Map<String, String>): Single<Result<NetworkProfile, WishlistError>> {
        return networkResultToPoqResultMapper.wrapSingle(profileApi.getProfile(headersMap))
            .subscribeOn(Schedulers.io())
    }

    override fun updateProfile(
        headersMap: Map<String, String>,
        networkProfile: NetworkProfile,
    ): Single<Result<Unit, WishlistError>> {
        // The update path uses wrapCompletable, so success carries only Unit and no updated
        // profile comes back; call getProfile if the stored state is needed afterwards.
        return networkResultToPoqResultMapper.wrapCompletable(profileApi.updateProfile(headersMap, networkProfile))
            .subscribeOn(Schedulers.io())
    }
}
