package account.usecases

import app.result2.Result
import app.result2.WishlistError
import user.RefreshableUser as AuthState
import io.reactivex.Single

/**
 * Yields the auth state, or a WishlistError, wrapped in Single.
 */
interface ObserveAuthState {
    operator fun invoke(): Single<Result<AuthState, WishlistError>>
}
