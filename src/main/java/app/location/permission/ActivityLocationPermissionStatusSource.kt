/*
 * Contract for getting an observable UiState stream for a given FragmentActivity.
 */
package app.location.permission

import androidx.fragment.app.FragmentActivity
import state.UiState
import io.reactivex.Observable

interface ActivityLocationPermissionStatusSource {
    fun observeStatus(activity: FragmentActivity): Observable<UiState>
}
