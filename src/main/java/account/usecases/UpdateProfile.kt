/*
 * Saves a profile through the repository and, on success, pushes that same profile to the change
 * observer so listeners see the update; failed saves notify nobody.
 */
package account.usecases

import app.bag.repository.ProfileRepository
import app.result2.Result
import app.result2.WishlistError
import accountdata.Profile
import app.auth.GetAuthentication
import io.reactivex.Single

class UpdateProfile(
    private val getAuthentication: GetAuthentication,
    private val profileRepository: ProfileRepository,
    private val observeProfileChanges: ProfileChangeObserver,
) : UpdateProfileAction {
    override fun updateProfile(profile: Profile): Single<Result<Unit, WishlistError>> {
        return profileRepository.saveProfile(getAuthentication(), profile)
            .doOnSuccess { onProfileUpdated(profile, it) }
    }

    private fun onProfileUpdated(
        profile: Profile,
        updateProfileResult: Result<Unit, WishlistError>,
    ) {
        // The repository returns Unit, so the profile passed in, not a server copy, is what
        // observers receive.
        if (updateProfileResult is Result.Success) observeProfileChanges.onProfileChanged(profile)
    }
}
