package account.usecases

import app.result2.Result
import app.result2.WishlistError
import accountdata.Profile
import ud0.s_2

/**
 * Contract for updating the profile; success carries only Unit.
 */
interface UpdateProfileAction {
    fun updateProfile(profile: Profile): s_2<Result<Unit, WishlistError>>
}
