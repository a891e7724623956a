package app.bag.repository

import accountdomain.Credentials
import account.auth.LoginError
import accountdata.Profile
import app.auth.Authentication
import app.cookie.Cookie
import app.result2.Result
import app.result2.WishlistError
import app.user.User
import user.RefreshableUser
import com.obvador.app.platform.domain.models.CountryConfig
import io.reactivex.Single as s_2

interface UserRepository {

    /**
     * A success carries only Unit.
     */
    fun refreshSession(authentication: Authentication): s_2<Result<Unit, WishlistError>>

    fun updateUser(
        countryConfig: CountryConfig,
        user: User.Credentials.Basic
    ): s_2<Result<User.LoggedIn.Member, WishlistError>>

    fun fetchProfiles(authentication: Authentication): s_2<Result<List<Cookie>, WishlistError>>

    /**
     * T must be both a User and a UserProfile. The result returns the same type T.
     */
    fun <T> updateUserProfile(
        countryConfig: CountryConfig,
        user: T
    ): s_2<Result<T, WishlistError>> where T : User, T : RefreshableUser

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
        user: User.Guest.Default
    ): s_2<Result<User.Guest.Authenticated, WishlistError>>
}
