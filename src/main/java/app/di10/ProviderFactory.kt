/*
 * Supplies a Koin definition binding Provider to a new ProviderImpl.
 */
package app.di10

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import provider.Provider
import provider.ProviderImpl

private val providerDefinition: Scope.(ParametersHolder) -> Provider = {
    ProviderImpl()
}
