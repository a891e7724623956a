package app.di18

import api.SocialLoginApi
import app.core.mapper.ObjectMapper
import app.repository.ActivityPermissionRequester
import app.repository.LocationPermissionRepository
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

// Resolve permissions repository.
internal object ListGatewayDefinition : Function2<Scope, sj0.a_2, SocialLoginApi> {

    override fun invoke(p1: Scope, p2: sj0.a_2): SocialLoginApi {

        // This mapper turns a string array into a Permission and is fetched under
        // getDataPermissionMapperName().
        val permissionMapper: ObjectMapper<Array<String>, Permission> = p1.get(named(
            getDataPermissionMapperName()))
        val permissionRequester: ActivityPermissionRequester = p1.get()

        // Callers resolving SocialLoginApi receive this LocationPermissionRepository.
        return LocationPermissionRepository(
            requester = permissionRequester,
            permissionMapper = permissionMapper
        )
    }

}
