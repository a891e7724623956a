/*
 * Builds the domain user after authentication from the response, which may be null, the current
 * user and the credentials.
 */
package app.account.mapper

import com.obvador.platform.component.account.data.datasource.network.model.NetworkAuthentication
import app.user.User
import accountdomain.Credentials

interface NetworkToDomainUserMapper {
    fun mapUser(
        networkAuthentication: NetworkAuthentication?,
        currentUser: User,
        credentials: Credentials
    ): User
}
