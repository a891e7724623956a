/*
 * Declares the data-source contract for fetching account content over the network, returning a
 * Single that holds a Result typed with WishlistError.
 */
package account

import com.obvador.platform.component.account.data.datasource.network.model.NetworkAccountContentWrapper
import io.reactivex.Single
import app.result2.Result
import app.result2.WishlistError

interface AccountContentSource {

    fun getAccountContent(
        headersMap: Map<String, String>,
        appId: Int,
    ): Single<Result<NetworkAccountContentWrapper, WishlistError>>
}
