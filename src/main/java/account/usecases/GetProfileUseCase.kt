/*
 * Declares a use case that fetches a Profile once, or fails with a WishlistError.
 */
package account.usecases

import accountdata.Profile
import app.result2.Result
import app.result2.WishlistError
import io.reactivex.Single

interface GetProfileUseCase {
    operator fun invoke(): Single<Result<Profile, WishlistError>>
}
