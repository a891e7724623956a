package account.usecases

import account.model.AccountContent
import app.resource.ResourceResult
import app.result2.Result
import app.result2.WishlistError
import ud0.Observable

interface AccountScreenUseCase {
    operator fun invoke(): Observable<ResourceResult<Result<List<AccountContent>, WishlistError>>>
}
