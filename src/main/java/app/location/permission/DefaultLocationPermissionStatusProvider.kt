/*
 * Gives a UiState stream without arguments by returning getSocialProviders from the injected
 * SocialLoginApi as it is.
 */
package app.location.permission

import api.SocialLoginApi
import state.UiState
import javax.inject.Inject
import io.reactivex.Observable

class DefaultLocationPermissionStatusProvider @Inject constructor(
    private val locationPermissionStatusRepository: SocialLoginApi
) : LocationPermissionStatusProvider {
    override fun invoke(): Observable<UiState> = locationPermissionStatusRepository.getSocialProviders()
}
