/*
 * Wraps the authenticated-user mapper so it works on results. A failure passes through untouched
 * without calling the mapper, and a success has its authentication value handed to the mapper
 * together with the current user.
 */
package app.account.mapper

import com.obvador.platform.component.account.data.datasource.network.model.NetworkAuthentication
import app.result2.Result
import app.result2.WishlistError
import user.RefreshableUser
import app.user.User

class NetworkToDomainAuthenticatedUserResultMapperImpl(private val mapper: NetworkToDomainAuthenticatedUserMapper) :
    NetworkToDomainAuthenticatedUserResultMapper {
    override fun <T> mapAuthenticatedResult(networkPoqResult: Result<NetworkAuthentication, WishlistError>, currentUser: User):
        Result<T, WishlistError> where T : User, T : RefreshableUser =
        when (networkPoqResult) {
            is Result.Success -> networkPoqResult.mapSuccess(currentUser)
            is Result.Failure -> networkPoqResult
        }

    private fun <T> Result.Success<NetworkAuthentication>.mapSuccess(currentUser: User):
        Result<T, WishlistError> where T : User, T : RefreshableUser =
        mapper.mapAuthenticatedUser<T>(value, currentUser)?.let {
            // A null from the mapper turns the success into an UnknownError failure, so callers
            // never receive a success that has no user in it.
            Result.Success(it)
        } ?: Result.Failure(WishlistError.UnknownError)
}
