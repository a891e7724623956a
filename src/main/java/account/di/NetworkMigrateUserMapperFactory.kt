/*
 * Koin factory that supplies a new NetworkMigrateUserMapper for the binding typed as a mapper
 * between NetworkMigrateUser and User.Credentials.Basic. It reads nothing from the scope or its
 * parameters.
 */
package account.di

import app.user.User
import com.obvador.platform.component.account.data.datasource.network.model.NetworkMigrateUser
import app.account.mapper.NetworkMigrateUserMapper
import app.core.mapper.ObjectMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class NetworkMigrateUserMapperFactory : Function2<Scope, ParametersHolder, ObjectMapper<NetworkMigrateUser, User.Credentials.Basic>> {
  override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ObjectMapper<NetworkMigrateUser, User.Credentials.Basic> {
    return NetworkMigrateUserMapper()
  }
}
