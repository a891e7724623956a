/*
 * Turns a default guest into an authenticated guest through the repository, using the current
 * country config, and saves the new user locally only on success; failures reach the caller
 * unchanged.
 */
package account.usecases

import app.bag.repository.UserRepository
import app.country3.CountryConfigSource
import app.result2.Result
import app.result2.WishlistError
import app.user.SaveUser
import app.user.User
import io.reactivex.Single

class CreateAccount(
    private val getCurrentCountryConfig: CountryConfigSource,
    private val accountRepository: UserRepository,
    private val saveUser: SaveUser,
) : AccountContentUseCase {

    override operator fun invoke(user: User.Guest.Default): Single<Result<User.Guest.Authenticated, WishlistError>> {
        // The config is read when invoke is called, so a null config throws from invoke itself
        // rather than inside the returned Single.
        return accountRepository
            .updateUserAddress(getCurrentCountryConfig()!!, user)
            .doOnSuccess { onGuestUserSaved(it) }
    }

    private fun onGuestUserSaved(result: Result<User.Guest.Authenticated, WishlistError>) {
        if (result is Result.Success) {
            saveUser(result.value)
        }
    }
}
