/*
 * Converts an authentication result into a user result using the current user and login
 * credentials, keeping the caller's error type generic.
 */
package app.account.mapper

import com.obvador.platform.component.account.data.datasource.network.model.NetworkAuthentication
import app.result2.Result
import app.user.User
import accountdomain.Credentials

interface NetworkToDomainAuthenticationResultMapper {
    fun <E> mapResult(
        networkPoqResult: Result<NetworkAuthentication, E>,
        currentUser: User,
        credentials: Credentials
    ): Result<User, E>
}
