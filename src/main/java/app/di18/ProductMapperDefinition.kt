package app.di18

import app.core.mapper.ObjectMapper
import app.mapping.StatusMapper
import app.status.StatusError
import org.koin.core.scope.Scope
import state.UiState

// Resolve state mapper.
internal object ProductMapperDefinition : Function2<Scope, sj0.a_2, ObjectMapper<UiState, StatusError>> {

    override fun invoke(p1: Scope, p2: sj0.a_2): ObjectMapper<UiState, StatusError> {
        // Stateless; bound as the mapper from UiState to StatusError.
        return StatusMapper()
    }

}
