/*
 * Gives a UiState stream for an activity by passing the activity to loginWithSocial on the
 * injected SocialLoginApi and returning that observable unchanged.
 */
package app.location.permission

import androidx.fragment.app.FragmentActivity
import api.SocialLoginApi
import state.UiState
import javax.inject.Inject
import io.reactivex.Observable

class ActivityLocationPermissionStatusProvider @Inject constructor(
    private val locationPermissionStatusRepository: SocialLoginApi
) : ActivityLocationPermissionStatusSource {
    override fun observeStatus(activity: FragmentActivity): Observable<UiState> = locationPermissionStatusRepository.loginWithSocial(activity)
}
