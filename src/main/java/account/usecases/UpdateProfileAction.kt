/*
 * Contract for saving a profile, reporting success as Unit or WishlistError.
 */
package account.usecases

import app.result2.Result
import app.result2.WishlistError
import accountdata.Profile
import io.reactivex.Single

interface UpdateProfileAction {
    fun updateProfile(profile: Profile): Single<Result<Unit, WishlistError>>
}
