/*
 * Closed set of screen states: loading, content or error, each a singleton.
 */
package state

sealed class UiState {
    object Loading : UiState()
    object Content : UiState()
    object Error: UiState()
}
