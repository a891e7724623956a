/*
 * Declares a use case with no parameters that yields one list of Cookie values or a WishlistError.
 */
package account.usecases

import app.cookie.Cookie
import app.result2.Result
import app.result2.WishlistError
import io.reactivex.Single

interface AccountItemsUseCase {
    operator fun invoke(): Single<Result<List<Cookie>, WishlistError>>
}
