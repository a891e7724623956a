package account.usecases

import accountdomain.Credentials
import account.auth.LoginError
import app.result2.Result
import app.user.User
import io.reactivex.Single

interface LoginUseCase {
    /**
     * Yields the logged-in user, or a LoginError result when login fails.
     */
    fun login(credentials: Credentials): Single<Result<User, LoginError>>
}
