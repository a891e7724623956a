/*
 * Both calls return the repository's Single as it is, so success values and errors come straight
 * from the repository, with the authentication passed through untouched.
 */
package domain

import accountdata.Profile
import app.bag.repository.ProfileRepository
import app.auth.Authentication
import app.result2.Result
import app.result2.WishlistError
import io.reactivex.Single

/**
 * Passes profile reads and saves to the profile repository.
 */
class ProfileUseCaseImpl(
    private val profileRepository: ProfileRepository
) : ProfileUseCase {

    override fun getProfile(authentication: Authentication): Single<Result<Profile, WishlistError>> =
        profileRepository.fetchCurrentProfile(authentication)

    /**
     * Success carries Unit, so callers learn only whether the save worked.
     */
    override fun saveProfile(authentication: Authentication, profile: Profile): Single<Result<Unit, WishlistError>> =
        profileRepository.saveProfile(authentication, profile)
}
