package app.user.migration

import com.obvador.app.platform.domain.models.CountryConfig

/**
 * Moves the legacy single user of older app versions into the per-country credentials store.
 */
interface UserMigrator {

    fun migrate(countryConfig: CountryConfig)

    /**
     * Migrates the legacy user for the selected country, if any.
     */
    fun migrateLegacyUser()
}
