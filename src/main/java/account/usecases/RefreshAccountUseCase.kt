/*
 * Refreshes the stored user and reports the outcome as a Result, choosing the path by the user's
 * kind. A default guest gets a guest token through the injected use case when the flag is set, and
 * fails otherwise. Session and credential users are logged out and get a failure. Token-holding
 * users are refreshed through the repository. A success is saved, and a failed LoggedIn user is
 * logged out.
 */
package account.usecases

import app.result2.Result
import app.result2.WishlistError
import app.user.GetUser
import app.user.SaveUser
import user.RefreshableUser as TokenHolder
import app.user.User
import app.bag.repository.UserRepository
import app.country3.CountryConfigSource
import io.reactivex.Single

class RefreshAccountUseCase(
    private val getUser: GetUser,
    private val getCurrentCountryConfig: CountryConfigSource,
    private val logout: LogoutUseCase,
    private val accountRepository: UserRepository,
    private val saveUser: SaveUser,
    private val createAndSaveGuestTokenUser: AccountContentUseCase,
    private val useNewMoreTabAndAccount: Boolean,
) : ObserveAuthState {

    override operator fun invoke(): Single<Result<TokenHolder, WishlistError>> {
        val user = getUser()
        return when (user) {
            is User.Guest.Default -> if (useNewMoreTabAndAccount) {
                // The explicit type argument widens the authenticated-guest result to the
                // TokenHolder result type that invoke returns.
                createAndSaveGuestTokenUser(user).map<Result<TokenHolder, WishlistError>> { it }
            } else {
                Single.just(
                    Result.Failure(
                        WishlistError.UnknownError
                    )
                )
            }

            is User.Session, is User.Credentials -> {
                // Logout runs first, and its Unit is then replaced by a failure, so this path ends
                // in UnknownError after logout completes.
                logout().map { Result.Failure(WishlistError.UnknownError) }
            }

            is User.Guest.Authenticated -> refreshUser(user)

            is User.LoggedIn -> refreshUser(user)
        }
    }

    // Refreshes a user holding a token; a failed refresh of a registered user logs them out.
    private fun <T> refreshUser(user: T): Single<Result<TokenHolder, WishlistError>> where T : User, T : TokenHolder =
        accountRepository.updateUserProfile(
            getCurrentCountryConfig()!!,
            user
        ).flatMap { poqResult ->
            when (poqResult) {
                is Result.Success -> {
                    // saveUser runs inside flatMap, so the refreshed user is stored before the
                    // success is emitted.
                    saveUser(poqResult.value)
                    Single.just(poqResult)
                }

                is Result.Failure -> {
                    when (user) {
                        is User.LoggedIn -> {
                            // The repository's failure is emitted again after logout completes, so
                            // the caller still sees the original error.
                            logout().map { poqResult }
                        }

                        else -> {
                            Single.just(poqResult)
                        }
                    }
                }
            }
        }
}
