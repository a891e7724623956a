/*
 * Loads the current profile from the profile repository; authentication is read when invoke runs,
 * so the returned Single keeps that value.
 */
package account.usecases

import app.bag.repository.ProfileRepository
import app.result2.Result
import app.result2.WishlistError
import accountdata.Profile
import app.auth.GetAuthentication
import io.reactivex.Single

class GetProfile(
    private val getAuthentication: GetAuthentication,
    private val profileRepository: ProfileRepository,
) : GetProfileUseCase {
    override operator fun invoke(): Single<Result<Profile, WishlistError>> {
        return profileRepository.fetchCurrentProfile(getAuthentication())
    }
}
