/*
 * Lifts authenticated-user mapping over a result: a successful response becomes a caller-typed
 * refreshable user, while errors stay typed as WishlistError throughout.
 */
package app.account.mapper

import com.obvador.platform.component.account.data.datasource.network.model.NetworkAuthentication
import app.result2.Result
import app.result2.WishlistError
import user.RefreshableUser
import app.user.User

interface NetworkToDomainAuthenticatedUserResultMapper {
    fun <T> mapAuthenticatedResult(
        networkPoqResult: Result<NetworkAuthentication, WishlistError>,
        currentUser: User
    ): Result<T, WishlistError>
            where T : User, T : RefreshableUser
}
