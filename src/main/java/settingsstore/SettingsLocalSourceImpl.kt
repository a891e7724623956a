/*
 * Maps each setting key to a string preferences key in the DataStore. Reads stream the stored
 * value, and writes and removals go through the store's atomic edits.
 */
package settingsstore

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Reads and writes string settings in the given preferences DataStore, one key per setting.
 */
class SettingsLocalSourceImpl(
    private val dataStore: DataStore<Preferences>
) : SettingsLocalSource {

    /**
     * Emits null while the key is unset, and emits again whenever any key in the store changes,
     * not only this one.
     */
    override fun observe(key: String): Flow<String?> =
        dataStore.data.map { preferences -> preferences[stringPreferencesKey(key)] }

    override suspend fun save(key: String, value: String) {
        dataStore.edit { preferences -> preferences[stringPreferencesKey(key)] = value }
    }

    override suspend fun remove(key: String) {
        // Removing a key that is not stored leaves the preferences unchanged.
        dataStore.edit { preferences -> preferences.remove(stringPreferencesKey(key)) }
    }
}
