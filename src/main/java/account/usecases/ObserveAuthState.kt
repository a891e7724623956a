package account.usecases

import app.result2.Result
import app.result2.WishlistError
import usermodel.AuthState
import ud0.s_2

/**
 * Yields the auth state, or a WishlistError, wrapped in s_2.
 */
interface ObserveAuthState {
    operator fun invoke(): s_2<Result<AuthState, WishlistError>>
}
