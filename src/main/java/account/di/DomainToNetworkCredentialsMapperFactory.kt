/*
 * Koin factory that builds DomainToNetworkCredentialsMapper around a custom-data mapper it
 * resolves from the scope.
 */
package account.di

import com.obvador.platform.component.account.data.datasource.network.model.NetworkCredentials
import app.account.mapper.DomainToNetworkCredentialsMapper
import app.core.mapper.ObjectMapper
import accountdomain.Credentials
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

class DomainToNetworkCredentialsMapperFactory : Function2<Scope, ParametersHolder, ObjectMapper<NetworkCredentials, Credentials>> {
  override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ObjectMapper<NetworkCredentials, Credentials> {
    // With erased generics, only the qualifier name picks this mapper out of the ObjectMapper
    // definitions. A definition must exist under that name.
    val customDataMapper = scope.get<ObjectMapper<Map<String, Any?>, Any>>(
      named("domainToNetworkCredentialsCustomDataMapperName")
    )
    return DomainToNetworkCredentialsMapper(customDataMapper)
  }
}
