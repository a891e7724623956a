package app.user.migration

import api.CountryConfigStore
import com.obvador.app.platform.domain.models.CountryConfig
import legacy.storage.mapping.LegacyStorageUserMapper

/**
 * A legacy user found in preferences is mapped to the country's credentials, saved, and then
 * removed, so each legacy user migrates once. Credentials already stored for the country win.
 */
class UserMigratorImpl(
    private val userPreferences: UserPreferences,
    private val legacyStorageUserMapper: LegacyStorageUserMapper,
    private val countryConfigStore: CountryConfigStore
) : UserMigrator {

    override fun migrate(countryConfig: CountryConfig) {
        val legacyUser = userPreferences.loadLegacyUser() ?: return
        val credentials = legacyStorageUserMapper.map(legacyUser, countryConfig)
        if (userPreferences.loadCredentials(credentials.appIdentifier) == null) {
            userPreferences.saveCredentials(credentials)
        }
        userPreferences.removeLegacyUser()
    }

    override fun migrateLegacyUser() {
        countryConfigStore.getSelectedCountry()?.let { migrate(it) }
    }
}
