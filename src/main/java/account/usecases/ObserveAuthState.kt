package account.usecases

import app.result2.Result
import app.result2.WishlistError
import user.RefreshableUser as AuthState
import io.reactivex.Single as s_2

/**
 * Yields the auth state, or a WishlistError, wrapped in s_2.
 */
interface ObserveAuthState {
    operator fun invoke(): s_2<Result<AuthState, WishlistError>>
}
