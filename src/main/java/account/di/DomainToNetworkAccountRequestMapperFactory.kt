/*
 * Koin factory that assembles the create-profile request mapper from three mappers, each fetched
 * by qualifier name: credentials, profile and custom data. Generic arguments are erased at
 * runtime, so each definition must be registered under exactly these names or resolution fails.
 * The three mappers are then handed to NetworkCreateProfileRequestMapper.
 */
package account.di

import com.obvador.platform.component.account.data.datasource.network.model.NetworkCredentials
import com.obvador.platform.component.account.data.datasource.network.model.NetworkProfile
import app.account.mapper.CreateProfileRequestMapper
import app.account.mapper.NetworkCreateProfileRequestMapper
import app.core.mapper.ObjectMapper
import accountdomain.Credentials
import accountdata.Profile
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

class DomainToNetworkAccountRequestMapperFactory : Function2<Scope, ParametersHolder, CreateProfileRequestMapper> {
  override fun invoke(scope: Scope, parametersHolder: ParametersHolder): CreateProfileRequestMapper {
    val domainToNetworkCredentialsMapper = scope.get<ObjectMapper<NetworkCredentials, Credentials>>(
      named("domainToNetworkCredentialsMapperName")
    )
    val domainToNetworkProfileMapper = scope.get<ObjectMapper<NetworkProfile, Profile>>(
      named("domainToNetworkProfileMapperName")
    )
    val domainToNetworkCreateProfileRequestCustomDataMapper = scope.get<ObjectMapper<Map<String, Any>, Any>>(
      named("domainToNetworkCreateProfileRequestCustomDataMapperName")
    )
    // The mappers are passed positionally, so their order must follow the constructor:
    // credentials, profile, custom data.
    return NetworkCreateProfileRequestMapper(domainToNetworkCredentialsMapper,
      domainToNetworkProfileMapper,
      domainToNetworkCreateProfileRequestCustomDataMapper)
  }
}
