package app.location.permission

import state.UiState
import io.reactivex.Observable as l_2

/**
 * Supplies a UiState stream without needing an activity, unlike
 * ActivityLocationPermissionStatusSource.
 */
interface LocationPermissionStatusProvider {
    fun invoke(): l_2<UiState>
}
