package account.usecases

import account.model.Profile
import app.result2.Result
import app.result2.WishlistError
import ud0.Single

interface GetProfileUseCase {
    /**
     * Loads the profile once; failures come back as a WishlistError result.
     */
    operator fun invoke(): Single<Result<Profile, WishlistError>>
}
