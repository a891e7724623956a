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
    /** The stored username; the name the legacy storage mappers use for [username]. */
    val userName: String? = username

    companion object {
        /**
         * Builds credentials with the parameter names the legacy storage mappers use
         * (applicationId for [appIdentifier], userName for [username]).
         */
        operator fun invoke(
            poqUserId: String,
            applicationId: String,
            userName: String?,
            encryptedPassword: String?,
            encryptedAccessToken: String?,
            accessTokenIV: ByteArray?,
            encryptedRefreshToken: String?,
            refreshTokenIV: ByteArray?,
        ): SessionCredentials = SessionCredentials(
            poqUserId = poqUserId,
            appIdentifier = applicationId,
            username = userName,
            encryptedPassword = encryptedPassword,
            encryptedAccessToken = encryptedAccessToken,
            accessTokenIV = accessTokenIV,
            encryptedRefreshToken = encryptedRefreshToken,
            refreshTokenIV = refreshTokenIV,
        )

        /** The storage key of the user for this app identifier and scope (see resolveAppIdentifier). */
        fun appIdentifierFor(appIdentifier: String, userScope: UserScope): String =
            resolveAppIdentifier(appIdentifier, userScope)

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
