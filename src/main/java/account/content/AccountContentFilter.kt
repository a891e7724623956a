/*
 * Contract for narrowing a fetched account-content result to the entries one user may see, with
 * errors kept as results.
 */
package account.content

import app.result2.Result
import app.result2.WishlistError
import com.obvador.platform.component.account.data.datasource.network.model.NetworkAccountContentWrapper
import app.user.User

interface AccountContentFilter {
    fun filter(
        networkAccountContentWrapper: Result<NetworkAccountContentWrapper, out WishlistError>,
        user: User
    ): Result<NetworkAccountContentWrapper, WishlistError>
}
