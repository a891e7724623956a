/*
 * Builds the ConnectionInfoSource as network.ConnectionInfoRepository from a connectivity observer
 * found by type and a mapper between ConnectionInfo and CartData found by qualifier.
 * CatalogServiceDefinition wraps this source in app.repository.ConnectionInfoRepository, so the
 * two classes with the same simple name sit at different layers.
 */
package app.di18

import app.core.mapper.ObjectMapper
import app.models.ConnectionInfo
import network.ConnectionInfoRepository
import network.ConnectionInfoSource
import network.NetworkConnectivityObserver
import org.koin.core.qualifier.named
import connectivity.CartData
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Resolve connection info source.
internal object PreferenceRepositoryDefinition : Function2<Scope, ParametersHolder, ConnectionInfoSource> {

    override fun invoke(p1: Scope, p2: ParametersHolder): ConnectionInfoSource {

        // ApiClientDefinition provides this as an AndroidNetworkConnectivityObserver, which needs
        // the Android application.
        val connectivityObserver: NetworkConnectivityObserver = p1.get()
        // This mapper turns each connectivity reading into ConnectionInfo; it must be registered
        // under networkConnectionInfoMapperName.
        val networkInfoMapper: ObjectMapper<ConnectionInfo, CartData> =
            p1.get(named(networkConnectionInfoMapperName))

        return ConnectionInfoRepository(
            networkConnectivityObserver = connectivityObserver,
            networkToDomainConnectionInfoMapper = networkInfoMapper
        )
    }

}
