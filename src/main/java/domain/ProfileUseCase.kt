package domain

import accountdata.Profile
import app.auth.Authentication
import app.result2.Result
import app.result2.WishlistError
import io.reactivex.Single

/**
 * Reads and saves the profile of the authenticated user.
 */
interface ProfileUseCase {

    fun getProfile(authentication: Authentication): Single<Result<Profile, WishlistError>>

    fun saveProfile(authentication: Authentication, profile: Profile): Single<Result<Unit, WishlistError>>
}
