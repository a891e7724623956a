package app.di10

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import viewstate.ViewStateStore
import viewstate.ViewStateStoreImpl

// Registered as a view model definition.
private val viewStateStoreDefinition: Scope.(ParametersHolder) -> ViewStateStore = {
    ViewStateStoreImpl()
}
