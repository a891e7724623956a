package app.mapping

import app.core.mapper.ObjectMapper
import status.Status
import javax.inject.Inject
import state.UiState

/**
 * Map from [Status] to [UiState].
 */
class StatusMapper @Inject constructor() : ObjectMapper<UiState, Status> {
    /**
     * Map from [Status] to [UiState].
     */
    override fun map(origin: Status): UiState = when {
        // Loading is checked first, so a status that is both loading and in error maps to Loading.
        origin.isLoading -> UiState.Loading
        origin.isError -> UiState.Error
        else -> UiState.Content
    }
}
