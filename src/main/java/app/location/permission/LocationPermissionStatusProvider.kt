/*
 * Contract for an argument-free source of an observable UiState stream.
 */
package app.location.permission

import state.UiState
import io.reactivex.Observable

interface LocationPermissionStatusProvider {
    fun invoke(): Observable<UiState>
}
