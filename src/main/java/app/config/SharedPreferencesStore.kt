package app.config

import android.content.SharedPreferences
import app.contract.StatefulSource

/**
 * The first-launch flag: loaded (true) until the onboarding has been seen, which refresh records.
 */
class SharedPreferencesStore(
    private val preferences: SharedPreferences
) : StatefulSource {

    companion object {
        private const val KEY = "isFirstTimeLaunch"
    }

    override fun refresh() {
        preferences.putValue(KEY, false)
    }

    override val isLoaded: Boolean
        get() = preferences.getBoolean(KEY, true)
}
