package app.user.migration

import app.session.storage.LegacyStorageUser
import app.session.storage.SessionCredentials

/**
 * The user record kept in shared preferences: the single legacy user of older app versions and
 * the stored credentials per app identifier that it migrates to.
 */
interface UserPreferences {

    fun loadLegacyUser(): LegacyStorageUser?

    fun removeLegacyUser()

    fun loadCredentials(appIdentifier: String): SessionCredentials?

    fun saveCredentials(credentials: SessionCredentials)
}
