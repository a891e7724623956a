package app.di18

import app.core.mapper.ObjectMapper
import app.models.ConnectionInfo
import network.ConnectionInfoRepository
import network.ConnectionInfoSource
import network.NetworkConnectivityObserver
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

// Resolve connection info source.
internal object PreferenceRepositoryDefinition : Function2<Scope, sj0.a_2, ConnectionInfoSource> {

    override fun invoke(p1: Scope, p2: sj0.a_2): ConnectionInfoSource {

        // The observer comes from the scope through an unqualified lookup.
        val connectivityObserver: NetworkConnectivityObserver = p1.get()
        // This mapper takes Unit, so it produces ConnectionInfo without input; it must be
        // registered under getNetworkConnectionInfoMapperName().
        val networkInfoMapper: ObjectMapper<Unit, ConnectionInfo> =
            p1.get(named(getNetworkConnectionInfoMapperName()))

        return ConnectionInfoRepository(
            connectivityObserver = connectivityObserver,
            connectionInfoMapper = networkInfoMapper
        )
    }

}
