/*
 * Updates the stored user: basic-credential users are migrated through the repository, default
 * guests get a remote guest account, and any other user type completes at once. A failed migration
 * runs logout instead, and guest-creation results are discarded, so callers only ever see Unit or
 * an error.
 */
package account.usecases

import app.bag.repository.UserRepository
import app.country3.CountryConfigSource
import app.result2.Result
import app.result2.WishlistError
import app.user.GetUser
import app.user.SaveUser
import app.user.User
import io.reactivex.Single

class InitializeSession(
    private val getUser: GetUser,
    private val getCurrentCountryConfig: CountryConfigSource,
    private val accountRepository: UserRepository,
    private val saveUser: SaveUser,
    private val logout: LogoutUseCase,
    private val createAndSaveGuestTokenUser: AccountContentUseCase,
) : ClearLocalDataUseCase {

    override operator fun invoke(): Single<Unit> =
        when (val user = getUser()) {
            is User.Credentials.Basic -> migrateAccount(user)
            is User.Guest.Default -> createGuestAccount(user)
            else -> Single.just(Unit)
        }

    /**
     * The country config is dereferenced when migrateAccount runs, so a null config throws from
     * invoke itself.
     */
    private fun migrateAccount(user: User.Credentials.Basic) =
        accountRepository
            .updateUser(getCurrentCountryConfig()!!, user)
            .flatMap { handleMigrationResult(it) }

    // A failed migration logs the user out.
    private fun handleMigrationResult(result: Result<User, WishlistError>) =
        when (result) {
            is Result.Success -> {
                saveUser(result.value)
                Single.just(Unit)
            }

            is Result.Failure -> logout()
        }

    private fun createGuestAccount(user: User.Guest.Default) =
        createAndSaveGuestTokenUser(user)
            .map { result -> result.toUnit() }

    /**
     * Drops the result, so guest-creation failures are not reported to the caller.
     */
    private fun Result<*, *>.toUnit() = Unit
}
