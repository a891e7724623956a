/*
 * Applies the user mapper to successful authentication results and passes failures through
 * unchanged with their error type. A success always stays a success: with
 * DefaultNetworkToDomainUserMapper, a response lacking either token yields the unchanged current
 * user, not a failure, so callers must inspect the user to tell whether login took effect.
 */
package app.account.mapper

import com.obvador.platform.component.account.data.datasource.network.model.NetworkAuthentication
import app.result2.Result
import app.user.User
import accountdomain.Credentials

class NetworkToDomainAuthenticationResultMapperImpl(
    private val networkToDomainAuthenticationMapper: NetworkToDomainUserMapper
) : NetworkToDomainAuthenticationResultMapper {
    override fun <E> mapResult(
        networkPoqResult: Result<NetworkAuthentication, E>,
        currentUser: User,
        credentials: Credentials
    ): Result<User, E> = when (networkPoqResult) {
        is Result.Success -> Result.Success(
            value = networkToDomainAuthenticationMapper.mapUser(
                networkAuthentication = networkPoqResult.value,
                currentUser = currentUser,
                credentials = credentials
            )
        )
        is Result.Failure -> networkPoqResult
    }
}
