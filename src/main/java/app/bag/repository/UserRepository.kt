/*
 * Declares the user session and account operations: refreshing a session, logging in, fetching
 * profile cookies and updating users for a CountryConfig. Every call returns one RxJava Single
 * wrapping a Result, so failures arrive as a typed error value. Most calls use WishlistError;
 * loginWithCredentials uses LoginError.
 */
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
import io.reactivex.Single

interface UserRepository {

    fun refreshSession(authentication: Authentication): Single<Result<Unit, WishlistError>>

    fun updateUser(
        countryConfig: CountryConfig,
        user: User.Credentials.Basic
    ): Single<Result<User.LoggedIn.Member, WishlistError>>

    fun fetchProfiles(authentication: Authentication): Single<Result<List<Cookie>, WishlistError>>

    /**
     * T must be both a User and a RefreshableUser, and the result keeps the caller's exact type T.
     */
    fun <T> updateUserProfile(
        countryConfig: CountryConfig,
        user: T
    ): Single<Result<T, WishlistError>> where T : User, T : RefreshableUser

    fun login(
        authentication: Authentication,
        credentials: Credentials,
        profile: Profile
    ): Single<Result<User, WishlistError>>

    /**
     * Unlike login, this variant takes no Profile and reports failures as LoginError instead of
     * WishlistError.
     */
    fun loginWithCredentials(
        authentication: Authentication,
        credentials: Credentials
    ): Single<Result<User, LoginError>>

    fun updateUserAddress(
        countryConfig: CountryConfig,
        user: User.Guest.Default
    ): Single<Result<User.Guest.Authenticated, WishlistError>>
}
