package account.usecases

import app.result2.Result
import app.result2.WishlistError
import app.user.model.User
import ud0.Single

interface AccountContentUseCase {
    /**
     * Gives a guest without a token a token-holding guest, or fails with a WishlistError.
     */
    fun fetchAccountContent(user: User.Guest.WithoutToken): Single<Result<User.Guest.WithToken, WishlistError>>
}
