/*
 * Carries a user id plus an optional name, encrypted password and access token.
 */
package app.session.storage

data class LegacyStorageUser(
    val poqUserId: String,
    val userName: String?,
    val encryptedPassword: String?,
    val accessToken: String?
)
