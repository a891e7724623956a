/*
 * Registers a user by sending the current authentication, credentials and profile to the
 * repository's login call, then saves the returned user locally only when the result is a success.
 */
package account.usecases

import app.bag.repository.UserRepository
import app.result2.Result
import app.result2.WishlistError
import app.user.SaveUser
import app.user.User
import accountdomain.Credentials
import accountdata.Profile
import app.auth.GetAuthentication
import io.reactivex.Single

class RegisterAccount(
    private val getAuthentication: GetAuthentication,
    private val accountRepository: UserRepository,
    private val saveUser: SaveUser,
) : RegisterAccountAction {
    override fun register(
        credentials: Credentials,
        profile: Profile,
    ): Single<Result<User, WishlistError>> {
        return accountRepository
            .login(getAuthentication(), credentials, profile)
            .doOnSuccess { onRegisterSuccess(it) }
    }

    /**
     * Runs via doOnSuccess before downstream sees the result; failures are neither saved nor
     * altered.
     */
    private fun onRegisterSuccess(result: Result<User, WishlistError>) {
        if (result is Result.Success) {
            saveUser(result.value)
        }
    }
}
