/*
 * Turns an authentication response into a domain user, promoting the current user to a logged-in
 * member only when the response carries both an access token and a refresh token.
 */
package app.account.mapper

import com.obvador.platform.component.account.data.datasource.network.model.NetworkAuthentication
import app.user.User
import accountdomain.Credentials

class DefaultNetworkToDomainUserMapper : NetworkToDomainUserMapper {
    override fun mapUser(
        networkAuthentication: NetworkAuthentication?,
        currentUser: User,
        credentials: Credentials
    ): User {
        var result = currentUser
        val accessToken = networkAuthentication?.accessToken
        val refreshToken = networkAuthentication?.refreshToken
        // A null response or either token missing returns the current user as it was; it is not
        // reset or logged out.
        if (accessToken != null && refreshToken != null) {
            result = User.LoggedIn.Member(
                id = currentUser.id,
                username = credentials.username,
                accessToken = accessToken,
                refreshToken = refreshToken
            )
        }
        return result
    }
}
