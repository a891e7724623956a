/*
 * Builds a token-bearing user from a network authentication response and the current user, keeping
 * the current user's id and, for logged-in and basic-credential users, the username. It returns
 * null when either token is missing or the current user is of any kind not matched below. The
 * built user is cast to the caller's T.
 */
package app.account.mapper

import com.obvador.platform.component.account.data.datasource.network.model.NetworkAuthentication
import user.RefreshableUser as AuthenticatedUser
import app.user.User

/**
 * Implementation of [NetworkToDomainAuthenticatedUserMapper]
 */
class NetworkAuthenticationUserMapper : NetworkToDomainAuthenticatedUserMapper {

    @Suppress("UNCHECKED_CAST")
    override fun <T> mapAuthenticatedUser(
        networkAuthentication: NetworkAuthentication,
        currentUser: User
    ): T? where T : User, T : AuthenticatedUser {
        val accessToken = networkAuthentication.accessToken
        val refreshToken = networkAuthentication.refreshToken
        // Both tokens are required; a response with only one of them yields null rather than a
        // partly authenticated user.
        return if (accessToken != null && refreshToken != null) {
            val authenticatedUser: User = when (currentUser) {
                is User.Guest -> User.Guest.Authenticated(
                    id = currentUser.id,
                    accessToken = accessToken,
                    refreshToken = refreshToken
                )
                is User.LoggedIn -> User.LoggedIn.Member(
                    id = currentUser.id,
                    username = currentUser.username,
                    accessToken = accessToken,
                    refreshToken = refreshToken
                )
                // A legacy account migrated to tokens becomes a member under its username.
                is User.Credentials.Basic -> User.LoggedIn.Member(
                    id = currentUser.id,
                    username = currentUser.username,
                    accessToken = accessToken,
                    refreshToken = refreshToken
                )
                else -> return null
            }
            // Because T is erased, this cast is unchecked, so a caller whose T differs from the
            // built subtype only fails where the result is used.
            authenticatedUser as T
        } else {
            null
        }
    }
}
