/*
 * Declares an account-screen use case whose stream wraps each result, either a list of
 * AccountContent or a WishlistError, in a Resource state.
 */
package account.usecases

import domain.AccountContent
import resource.Resource as ResourceResult
import app.result2.Result
import app.result2.WishlistError
import io.reactivex.Observable

interface AccountScreenUseCase {
    operator fun invoke(): Observable<ResourceResult<Result<List<AccountContent>, WishlistError>>>
}
