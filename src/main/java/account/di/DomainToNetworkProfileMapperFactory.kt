/*
 * Koin factory that builds DomainToNetworkProfileMapper around a custom-data mapper taken from the
 * scope.
 */
package account.di

import com.obvador.platform.component.account.data.datasource.network.model.NetworkProfile
import app.account.mapper.DomainToNetworkProfileMapper
import app.core.mapper.ObjectMapper
import accountdata.Profile
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

class DomainToNetworkProfileMapperFactory : Function2<Scope, ParametersHolder, ObjectMapper<NetworkProfile, Profile>> {
  override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ObjectMapper<NetworkProfile, Profile> {
    // The qualifier name alone selects this mapper at runtime, because its generic arguments are
    // erased. It must be registered under that name.
    val customDataMapper = scope.get<ObjectMapper<Map<String, Any?>, Any>>(
      named("domainToNetworkProfileCustomDataMapperName")
    )
    return DomainToNetworkProfileMapper(customDataMapper)
  }
}
