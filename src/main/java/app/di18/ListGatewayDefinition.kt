/*
 * Builds the SocialLoginApi as a LocationPermissionRepository from two scope lookups. One is an
 * ActivityPermissionRequester found by type. The other is a mapper typed ObjectMapper of UiState
 * and Permission, which needs dataPermissionMapperName because its erased class alone is
 * ambiguous.
 */
package app.di18

import api.SocialLoginApi
import app.core.mapper.ObjectMapper
import app.repository.ActivityPermissionRequester
import app.repository.LocationPermissionRepository
import com.tbruyelle.rxpermissions2.Permission
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import state.UiState

// Resolve permissions repository.
internal object ListGatewayDefinition : Function2<Scope, ParametersHolder, SocialLoginApi> {

    override fun invoke(p1: Scope, p2: ParametersHolder): SocialLoginApi {

        // This mapper turns a Permission into a UiState and is fetched under
        // dataPermissionMapperName.
        val permissionMapper: ObjectMapper<UiState, Permission> = p1.get(named(
            dataPermissionMapperName))
        // EmptyResultDefinition provides an RxPermissionsFactory for this type.
        val permissionRequester: ActivityPermissionRequester = p1.get()

        return LocationPermissionRepository(
            rxPermissionsFactory = permissionRequester,
            permissionMapper = permissionMapper
        )
    }

}
