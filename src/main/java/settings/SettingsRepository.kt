package settings

import kotlinx.coroutines.flow.Flow

/**
 * The app's locally stored settings, by key.
 */
interface SettingsRepository {

    fun observeSetting(key: String): Flow<String?>

    suspend fun saveSetting(key: String, value: String)

    suspend fun removeSetting(key: String)
}
