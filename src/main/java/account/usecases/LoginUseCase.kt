package account.usecases

import account.model.Credentials
import account.model.LoginError
import app.result2.Result
import app.user.model.User
import ud0.Single

interface LoginUseCase {
    /**
     * Yields the logged-in user, or a LoginError result when login fails.
     */
    fun login(credentials: Credentials): Single<Result<User, LoginError>>
}
