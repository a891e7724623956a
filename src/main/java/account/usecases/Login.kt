package account.usecases

import app.bag.repository.UserRepository
import app.result2.Result
import app.user.SaveUser
import usermodel.User
import accountdata.Credentials
import accountdata.LoginError
import auth.GetAuthentication
import ud0.s_2

class Login(
    private val getAuthentication: GetAuthentication,
    private val accountRepository: UserRepository,
    private val saveUser: SaveUser,
) : LoginUseCase {

    /**
     * Failures here are LoginError, not WishlistError. Only a successful login saves the user; on
     * an error the stored user is kept.
     */
    override operator fun invoke(credentials: Credentials): s_2<Result<User, LoginError>> =
        accountRepository
            .login(getAuthentication(), credentials)
            .i { onLoginSuccess(it) }

    private fun onLoginSuccess(result: Result<User, LoginError>) {
        if (result is Result.Success) {
            saveUser(result.value)
        }
    }
}
