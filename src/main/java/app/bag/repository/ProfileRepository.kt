package app.bag.repository

import accountdata.Profile
import app.auth.Authentication
import app.result2.Result
import app.result2.WishlistError
import io.reactivex.Single as s_2

interface ProfileRepository {

    /**
     * A success carries only Unit. Failures arrive as WishlistError.
     */
    fun saveProfile(
        authentication: Authentication,
        profile: Profile
    ): s_2<Result<Unit, WishlistError>>

    fun fetchCurrentProfile(authentication: Authentication): s_2<Result<Profile, WishlistError>>
}
