/*
 * Declares the network contract to read a profile and write one back, each returning a Single with
 * a WishlistError Result; an update yields Unit.
 */
package account

import com.obvador.platform.component.account.data.datasource.network.model.NetworkProfile
import io.reactivex.Single
import app.result2.Result
import app.result2.WishlistError

interface ProfileSource {

    fun getProfile(headersMap: Map<String, String>): Single<Result<NetworkProfile, WishlistError>>

    fun updateProfile(headersMap: Map<String, String>, networkProfile: NetworkProfile): Single<Result<Unit, WishlistError>>
}
