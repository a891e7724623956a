package account.usecases

import app.account.AccountItem
import app.result2.Result
import app.result2.WishlistError
import ud0.Single

interface AccountItemsUseCase {
    /**
     * Account items in a single emission, or a WishlistError failure.
     */
    operator fun invoke(): Single<Result<List<AccountItem>, WishlistError>>
}
