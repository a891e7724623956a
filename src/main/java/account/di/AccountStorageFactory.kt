/*
 * Koin factory that returns a new DefaultNetworkToDomainUserMapper as the
 * NetworkToDomainUserMapper, reading nothing from the scope.
 */
package account.di

import app.account.mapper.DefaultNetworkToDomainUserMapper
import app.account.mapper.NetworkToDomainUserMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class AccountStorageFactory : Function2<Scope, ParametersHolder, NetworkToDomainUserMapper> {
  override fun invoke(scope: Scope, parametersHolder: ParametersHolder): NetworkToDomainUserMapper {
    return DefaultNetworkToDomainUserMapper()
  }
}
