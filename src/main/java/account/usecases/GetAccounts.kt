/*
 * Fetches the cookie list from the repository's fetchProfiles, passing the authentication read
 * when invoke runs rather than on subscription.
 */
package account.usecases

import app.bag.repository.UserRepository
import app.result2.Result
import app.result2.WishlistError
import app.cookie.Cookie
import app.auth.GetAuthentication
import io.reactivex.Single

class GetAccounts(
    private val getAuthentication: GetAuthentication,
    private val accountRepository: UserRepository,
) : AccountItemsUseCase {

    override operator fun invoke(): Single<Result<List<Cookie>, WishlistError>> {
        return accountRepository.fetchProfiles(getAuthentication())
    }
}
