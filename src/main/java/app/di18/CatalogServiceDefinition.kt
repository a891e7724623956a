/*
 * Exposes a FlowSource by wrapping the ConnectionInfoSource from the scope in
 * app.repository.ConnectionInfoRepository.
 */
package app.di18

import api.FlowSource
import app.repository.ConnectionInfoRepository
import network.ConnectionInfoSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Resolve connection info repository.
internal object CatalogServiceDefinition : Function2<Scope, ParametersHolder, FlowSource> {

    override fun invoke(p1: Scope, p2: ParametersHolder): FlowSource {

        // This is resolved by type alone, and it throws if no ConnectionInfoSource is bound.
        val source: ConnectionInfoSource = p1.get()

        return ConnectionInfoRepository(source)
    }

}
