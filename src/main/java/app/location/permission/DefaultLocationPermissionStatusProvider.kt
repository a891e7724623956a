package app.location.permission

import api.SocialLoginApi
import state.UiState
import javax.inject.Inject
import io.reactivex.Observable as l_2

class DefaultLocationPermissionStatusProvider @Inject constructor(
    private val locationPermissionStatusRepository: SocialLoginApi
) : LocationPermissionStatusProvider {
    /**
     * Passes the getSocialProviders stream through unchanged, with no mapping, caching or error
     * handling here.
     */
    override fun invoke(): l_2<UiState> = locationPermissionStatusRepository.getSocialProviders()
}
