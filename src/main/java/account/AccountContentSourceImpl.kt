/*
 * Fetches account content by passing the AccountContentApi Single through a ResultWrapper, so
 * failures surface as WishlistError inside a Result, and then subscribing on RxJava's IO
 * scheduler.
 */
package account

import com.obvador.platform.component.account.data.datasource.network.api.AccountContentApi
import com.obvador.platform.component.account.data.datasource.network.model.NetworkAccountContentWrapper
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import app.data.repository.ResultWrapper
import app.result2.Result
import app.result2.WishlistError

internal class AccountContentSourceImpl(
    private val accountContentApi: AccountContentApi,
    private val networkResultToPoqResultMapper: ResultWrapper<WishlistError>,
) : AccountContentSource {

    override fun getAccountContent(
        headersMap: Map<String, String>,
        appId: Int,
    ): Single<Result<NetworkAccountContentWrapper, WishlistError>> {
        // subscribeOn moves the upstream subscription onto the IO scheduler, and downstream
        // callbacks stay on that thread unless the caller adds observeOn.
        return networkResultToPoqResultMapper.wrapSingle(accountContentApi.getAccountContent(headersMap))
            .subscribeOn(Schedulers.io())
    }
}
