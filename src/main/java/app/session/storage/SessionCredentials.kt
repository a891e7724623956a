package app.session.storage

import app.settings.UserScope

/**
 * Each encrypted token is paired with its own IV field, one for access and one for refresh.
 */
class SessionCredentials(
    val poqUserId: String,
    val appIdentifier: String,
    val username: String?,
    val encryptedPassword: String?,
    val encryptedAccessToken: String?,
    val accessTokenIV: ByteArray?,
    val encryptedRefreshToken: String?,
    val refreshTokenIV: ByteArray?,
) {
    companion object {
        // A single shared key is used when only one user is kept for the whole app.
        fun resolveAppIdentifier(appIdentifier: String, userScope: UserScope): String =
            when (userScope) {
                // Every appIdentifier resolves to this same key, so all apps share one stored
                // user.
                UserScope.ONE_USER_PER_APP -> "unique"
                UserScope.ONE_USER_PER_APP_IDENTIFIER -> appIdentifier
            }
    }
}
