package account.auth

import app.result2.WishlistError

/**
 * Why a login failed: the server refused the credentials (HTTP 403), or any other error.
 */
sealed class LoginError {
    object Forbidden : LoginError()

    data class Error(val error: WishlistError) : LoginError()
}
