/*
 * Maps an authentication response to a user of a caller-chosen type that is also refreshable, or
 * to null when it can't.
 */
package app.account.mapper

import com.obvador.platform.component.account.data.datasource.network.model.NetworkAuthentication
import user.RefreshableUser
import app.user.User

interface NetworkToDomainAuthenticatedUserMapper {
    fun <T> mapAuthenticatedUser(
        networkAuthentication: NetworkAuthentication,
        currentUser: User
    ): T? where T : User, T : RefreshableUser
}
