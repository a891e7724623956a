/*
 * Saves or fetches a Profile for an Authentication; each call returns one Single whose Result
 * carries a WishlistError on failure.
 */
package app.bag.repository

import accountdata.Profile
import app.auth.Authentication
import app.result2.Result
import app.result2.WishlistError
import io.reactivex.Single

interface ProfileRepository {

    fun saveProfile(
        authentication: Authentication,
        profile: Profile
    ): Single<Result<Unit, WishlistError>>

    fun fetchCurrentProfile(authentication: Authentication): Single<Result<Profile, WishlistError>>
}
