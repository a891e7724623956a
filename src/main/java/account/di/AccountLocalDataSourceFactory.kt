/*
 * Koin factory that returns a new NetworkAuthenticationUserMapper for the
 * NetworkToDomainAuthenticatedUserMapper binding, with no scope lookups and no use of parameters.
 */
package account.di

import app.account.mapper.NetworkAuthenticationUserMapper
import app.account.mapper.NetworkToDomainAuthenticatedUserMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class AccountLocalDataSourceFactory : Function2<Scope, ParametersHolder, NetworkToDomainAuthenticatedUserMapper> {
  override fun invoke(scope: Scope, parametersHolder: ParametersHolder): NetworkToDomainAuthenticatedUserMapper {
    return NetworkAuthenticationUserMapper()
  }
}
