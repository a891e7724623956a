package account.usecases

import app.bag.repository.UserRepository
import app.country3.CountryConfigSource
import app.result2.Result
import app.result2.WishlistError
import app.user.GetUser
import app.user.SaveUser
import usermodel.User
import ud0.s_2

class InitializeSession(
    private val getUser: GetUser,
    private val getCurrentCountryConfig: CountryConfigSource,
    private val accountRepository: UserRepository,
    private val saveUser: SaveUser,
    private val logout: LogoutUseCase,
    private val createAndSaveGuestTokenUser: AccountContentUseCase,
) : ClearLocalDataUseCase {

    /**
     * Legacy accounts are migrated and bare guest ids are upgraded to guest accounts. Any other
     * user needs no work.
     */
    override operator fun invoke(): s_2<Unit> =
        when (val user = getUser()) {
            is User.Account.Legacy -> migrateAccount(user)
            is User.Guest.Id -> createGuestAccount(user)
            else -> s_2.p(Unit)
        }

    private fun migrateAccount(user: User.Account.Legacy) =
        accountRepository
            .migrateUser(getCurrentCountryConfig(), user)
            .m { handleMigrationResult(it) }

    // A failed migration logs the user out.
    private fun handleMigrationResult(result: Result<User, WishlistError>) =
        when (result) {
            is Result.Success -> {
                // The migrated user replaces the stored one before Unit is returned.
                saveUser(result.value)
                s_2.p(Unit)
            }

            is Result.Failure -> logout()
        }

    /**
     * The result is discarded. On success CreateAccount has already saved the account; on failure
     * the existing guest id stays, so startup continues.
     */
    private fun createGuestAccount(user: User.Guest.Id) =
        createAndSaveGuestTokenUser(user)
            .q { result -> result.toUnit() }

    private fun Result<*, *>.toUnit() = Unit
}
