package account.usecases

import app.result2.Result
import app.result2.WishlistError
import usermodel.User
import accountdata.Credentials
import accountdata.Profile
import ud0.s_2

/**
 * Contract for registering an account from credentials and a profile.
 */
interface RegisterAccountAction {
    fun register(
        credentials: Credentials,
        profile: Profile,
    ): s_2<Result<User, WishlistError>>
}
