package settingsstore

import kotlinx.coroutines.flow.Flow

/**
 * Local store of the app's string settings (the "settings" DataStore).
 */
interface SettingsLocalSource {

    fun observe(key: String): Flow<String?>

    suspend fun save(key: String, value: String)

    suspend fun remove(key: String)
}
