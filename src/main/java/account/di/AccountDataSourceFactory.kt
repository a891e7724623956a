package account.di

import app.account.mapper.NetworkToDomainAuthenticatedUserResultMapper
import app.account.mapper.NetworkToDomainAuthenticatedUserResultMapperImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class AccountDataSourceFactory : Function2<Scope, ParametersHolder, NetworkToDomainAuthenticatedUserResultMapper> {
  override fun invoke(scope: Scope, parametersHolder: ParametersHolder): NetworkToDomainAuthenticatedUserResultMapper {
    // The type fetched here is inferred from the mapper parameter, so a
    // definition of exactly that type must exist.
    return NetworkToDomainAuthenticatedUserResultMapperImpl(
      mapper = scope.get(),
    )
  }
}
