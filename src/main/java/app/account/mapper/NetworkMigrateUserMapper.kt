/*
 * Builds a migrate-user request from basic credentials, sending the username as the email field
 * and nothing else.
 */
package app.account.mapper

import app.core.mapper.ObjectMapper
import com.obvador.platform.component.account.data.datasource.network.model.NetworkMigrateUser
import app.user.User

class NetworkMigrateUserMapper : ObjectMapper<NetworkMigrateUser, User.Credentials.Basic> {
    override fun map(origin: User.Credentials.Basic): NetworkMigrateUser = NetworkMigrateUser(email = origin.username)
}
