/*
 * Logs in with credentials through the repository and saves the returned user before subscribers
 * receive it; LoginError results pass through unsaved.
 */
package account.usecases

import app.bag.repository.UserRepository
import app.result2.Result
import app.user.SaveUser
import app.user.User
import accountdomain.Credentials
import account.auth.LoginError
import app.auth.GetAuthentication
import io.reactivex.Single

class Login(
    private val getAuthentication: GetAuthentication,
    private val accountRepository: UserRepository,
    private val saveUser: SaveUser,
) : LoginUseCase {

    override fun login(credentials: Credentials): Single<Result<User, LoginError>> =
        accountRepository
            .loginWithCredentials(getAuthentication(), credentials)
            .doOnSuccess { onLoginSuccess(it) }

    /**
     * doOnSuccess fires for every emitted Result, so this check separates real logins from
     * failures.
     */
    private fun onLoginSuccess(result: Result<User, LoginError>) {
        if (result is Result.Success) {
            saveUser(result.value)
        }
    }
}
