/*
 * Koin factory that returns a new NetworkRefreshTokenRequestMapper as the mapper between
 * NetworkRefreshTokenRequest and RefreshableUser. It does no scope lookups and uses none of its
 * parameters.
 */
package account.di

import user.RefreshableUser
import com.obvador.platform.component.account.data.datasource.network.model.NetworkRefreshTokenRequest
import app.account.mapper.NetworkRefreshTokenRequestMapper
import app.core.mapper.ObjectMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class NetworkRefreshTokenRequestMapperFactory : Function2<Scope, ParametersHolder, ObjectMapper<NetworkRefreshTokenRequest, RefreshableUser>> {
  override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ObjectMapper<NetworkRefreshTokenRequest, RefreshableUser> {
    return NetworkRefreshTokenRequestMapper()
  }
}
