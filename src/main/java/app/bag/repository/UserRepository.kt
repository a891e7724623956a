package app.bag.repository

import app.account.Credentials
import app.account.LoginError
import app.account.Profile
import app.auth.Authentication
import app.profile.ProfileSummary
import app.result2.Result
import app.result2.WishlistError
import app.user.User
import app.user.UserProfile
import com.obvador.app.platform.domain.models.CountryConfig
import ud0.s_2

interface UserRepository {

    /**
     * A success carries only Unit.
     */
    fun refreshSession(authentication: Authentication): s_2<Result<Unit, WishlistError>>

    fun updateUser(
        countryConfig: CountryConfig,
        user: User.Details.Update
    ): s_2<Result<User.Details.Updated, WishlistError>>

    fun fetchProfiles(authentication: Authentication): s_2<Result<List<ProfileSummary>, WishlistError>>

    /**
     * T must be both a User and a UserProfile. The result returns the same type T.
     */
    fun <T> updateUserProfile(
        countryConfig: CountryConfig,
        user: T
    ): s_2<Result<T, WishlistError>> where T : User, T : UserProfile

    fun login(
        authentication: Authentication,
        credentials: Credentials,
        profile: Profile
    ): s_2<Result<User, WishlistError>>

    /**
     * Unlike login, this takes no Profile and reports failures as LoginError instead of
     * WishlistError.
     */
    fun loginWithCredentials(
        authentication: Authentication,
        credentials: Credentials
    ): s_2<Result<User, LoginError>>

    fun updateUserAddress(
        countryConfig: CountryConfig,
        user: User.Address.Update
    ): s_2<Result<User.Address.Updated, WishlistError>>
}
