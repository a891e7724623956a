/*
 * Supplies the ObjectMapper between UiState and status.Status, imported as StatusError, as a new
 * StatusMapper that needs nothing from the scope.
 */
package app.di18

import app.core.mapper.ObjectMapper
import app.mapping.StatusMapper
import status.Status as StatusError
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import state.UiState

// Resolve state mapper.
internal object ProductMapperDefinition : Function2<Scope, ParametersHolder, ObjectMapper<UiState, StatusError>> {

    override fun invoke(p1: Scope, p2: ParametersHolder): ObjectMapper<UiState, StatusError> {
        return StatusMapper()
    }

}
