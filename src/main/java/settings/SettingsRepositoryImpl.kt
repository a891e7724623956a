package settings

import kotlinx.coroutines.flow.Flow
import settingsstore.SettingsLocalSource

/**
 * Settings kept on the device only: every call goes to the local source.
 */
class SettingsRepositoryImpl(
    private val localSource: SettingsLocalSource
) : SettingsRepository {

    override fun observeSetting(key: String): Flow<String?> = localSource.observe(key)

    override suspend fun saveSetting(key: String, value: String) = localSource.save(key, value)

    override suspend fun removeSetting(key: String) = localSource.remove(key)
}
