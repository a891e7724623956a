/*
 * Reads, observes and saves the stored user for a country configuration, converting between
 * storage and domain models with the two mappers. Each operation first runs a migration step.
 * Reads build their storage key from the country's app identifier and the user scope in the
 * current settings.
 */
package user

import app.country.CountryConfigRepository
import app.core.mapper.ObjectMapper
import app.rx.mapNullableObservable
import app.session.storage.SessionCredentials
import app.settings.getSettings
import com.obvador.app.platform.domain.models.CountryConfig
import io.reactivex.Observable
import legacy.storage.mapping.StorageUserMapper
import app.user.User
import app.user.migration.UserMigrator
import user.storage.UserStorage

class UserRepositoryImpl(
    private val userStorage: UserStorage,
    private val userMigrator: UserMigrator,
    private val storageToDomainUserMapper: ObjectMapper<User?, SessionCredentials>,
    private val domainToStorageUserMapper: StorageUserMapper,
) : CountryConfigRepository {

    override fun loadConfig(countryConfig: CountryConfig): User? {
        userMigrator.migrate(countryConfig)
        // If storage holds nothing under that key, null is returned without calling the mapper.
        return userStorage.load(SessionCredentials.appIdentifierFor(countryConfig.appIdentifier, getSettings().userScope))?.let {
            storageToDomainUserMapper.map(it)
        }
    }

    override fun observeConfig(countryConfig: CountryConfig): Observable<User> {
        // Observing runs the same country migration as loadConfig before subscribing to storage.
        userMigrator.migrate(countryConfig)
        return userStorage.observe(SessionCredentials.appIdentifierFor(countryConfig.appIdentifier, getSettings().userScope)).mapNullableObservable(
            storageToDomainUserMapper::map
        )
    }

    override fun update(
        user: User,
        countryConfig: CountryConfig
    ) {
        // Saving runs migrateLegacyUser rather than the country migration used by the read paths.
        // The scope is read from settings on each call, as in the read paths.
        userMigrator.migrateLegacyUser()
        userStorage.save(
            domainToStorageUserMapper.map(
                domainModel = user,
                countryConfig = countryConfig,
                scope = getSettings().userScope
            )
        )
    }
}
