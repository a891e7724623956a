/*
 * Declares a use case that turns a User.Guest.Default into a User.Guest.Authenticated, or fails
 * with a WishlistError.
 */
package account.usecases

import app.result2.Result
import app.result2.WishlistError
import app.user.User
import io.reactivex.Single

interface AccountContentUseCase {
    operator fun invoke(user: User.Guest.Default): Single<Result<User.Guest.Authenticated, WishlistError>>
}
