package account.di

import app.account.mapper.NetworkToDomainAuthenticationResultMapper
import app.account.mapper.NetworkToDomainAuthenticationResultMapperImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class AccountCacheFactory : Function2<Scope, ParametersHolder, NetworkToDomainAuthenticationResultMapper> {
  override fun invoke(scope: Scope, parametersHolder: ParametersHolder): NetworkToDomainAuthenticationResultMapper {
    // The networkToDomainAuthenticationMapper type is inferred from the constructor parameter, so a definition of that type
    // must exist in scope.
    return NetworkToDomainAuthenticationResultMapperImpl(
      networkToDomainAuthenticationMapper = scope.get(),
    )
  }
}
