/*
 * Stores JSON in SharedPreferences through Gson and implements both UserPreferences and
 * UserStorage over the same keys, so credentials saved through one interface can be read through
 * the other. The legacy user sits under one fixed key, and each app identifier gets its own
 * credentials key. observe turns changes to that key into a stream.
 */
package app.user.migration

import android.content.SharedPreferences
import app.session.storage.LegacyStorageUser
import app.session.storage.SessionCredentials
import com.google.gson.Gson
import io.reactivex.Observable
import user.storage.UserStorage

/**
 * Keeps the user records as JSON in shared preferences: the legacy user under one key and the
 * credentials under a key per app identifier.
 */
class PreferencesUserStorage(
    private val sharedPreferences: SharedPreferences,
    private val gson: Gson
) : UserPreferences, UserStorage {

    /**
     * A missing key and unparseable JSON both yield null.
     */
    override fun loadLegacyUser(): LegacyStorageUser? =
        sharedPreferences.getString(LEGACY_USER_KEY, null)?.let { read(it, LegacyStorageUser::class.java) }

    override fun removeLegacyUser() {
        sharedPreferences.edit().remove(LEGACY_USER_KEY).apply()
    }

    override fun loadCredentials(appIdentifier: String): SessionCredentials? =
        sharedPreferences.getString(CREDENTIALS_KEY_PREFIX + appIdentifier, null)
            ?.let { read(it, SessionCredentials::class.java) }

    /**
     * The key is the prefix followed by the credentials' own appIdentifier. apply updates the
     * in-memory preferences at once and writes to disk in the background.
     */
    override fun saveCredentials(credentials: SessionCredentials) {
        sharedPreferences.edit()
            .putString(CREDENTIALS_KEY_PREFIX + credentials.appIdentifier, gson.toJson(credentials))
            .apply()
    }

    override fun load(appIdentifier: String): SessionCredentials? = loadCredentials(appIdentifier)

    override fun observe(appIdentifier: String): Observable<SessionCredentials> = Observable.create { emitter ->
        val key = CREDENTIALS_KEY_PREFIX + appIdentifier
        // The preferences hold listeners weakly; the emitter's cancellable keeps this one alive.
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, changedKey ->
            if (changedKey == key) loadCredentials(appIdentifier)?.let { emitter.onNext(it) }
        }
        // Registering before the first read means a save landing between the two is still
        // delivered, at worst twice.
        sharedPreferences.registerOnSharedPreferenceChangeListener(listener)
        emitter.setCancellable { sharedPreferences.unregisterOnSharedPreferenceChangeListener(listener) }
        // Emits the stored value at subscription. With nothing stored, or after the key is
        // removed, nothing is emitted, and the stream never completes on its own.
        loadCredentials(appIdentifier)?.let { emitter.onNext(it) }
    }

    override fun save(credentials: SessionCredentials) = saveCredentials(credentials)

    /**
     * Catching every exception turns corrupt stored JSON into a missing record instead of a crash.
     */
    private fun <T> read(json: String, clazz: Class<T>): T? = try {
        gson.fromJson(json, clazz)
    } catch (e: Exception) {
        null
    }

    private companion object {
        const val LEGACY_USER_KEY = "poqUser"
        const val CREDENTIALS_KEY_PREFIX = "poqUserCredentials_"
    }
}
