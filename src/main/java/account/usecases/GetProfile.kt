package account.usecases

import app.bag.repository.ProfileRepository
import app.result2.Result
import app.result2.WishlistError
import accountdata.Profile
import app.auth.GetAuthentication
import io.reactivex.Single as s_2

class GetProfile(
    private val getAuthentication: GetAuthentication,
    private val profileRepository: ProfileRepository,
) : GetProfileUseCase {
    /**
     * Fetches with the current authentication; nothing is stored or sent to profile observers.
     */
    override operator fun invoke(): s_2<Result<Profile, WishlistError>> {
        return profileRepository.fetchCurrentProfile(getAuthentication())
    }
}
