/*
 * Contract for registration: credentials plus profile yield a Single carrying either the
 * registered User or a WishlistError.
 */
package account.usecases

import app.result2.Result
import app.result2.WishlistError
import app.user.User
import accountdomain.Credentials
import accountdata.Profile
import io.reactivex.Single

interface RegisterAccountAction {
    fun register(
        credentials: Credentials,
        profile: Profile,
    ): Single<Result<User, WishlistError>>
}
