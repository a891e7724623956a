package account.usecases

import app.bag.repository.UserRepository
import app.result2.Result
import app.result2.WishlistError
import accountitems.AccountItem
import auth.GetAuthentication
import ud0.s_2

class GetAccounts(
    private val getAuthentication: GetAuthentication,
    private val accountRepository: UserRepository,
) : AccountItemsUseCase {

    /**
     * Passes the repository result for the current authentication straight through; nothing is
     * saved locally.
     */
    override operator fun invoke(): s_2<Result<List<AccountItem>, WishlistError>> {
        return accountRepository.fetchProfiles(getAuthentication())
    }
}
