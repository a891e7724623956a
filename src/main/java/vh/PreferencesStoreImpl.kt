/*
 * Implements the preferences store over the given SharedPreferences and adds no members.
 */
package vh

import android.content.SharedPreferences

class PreferencesStoreImpl(private val sharedPrefs: SharedPreferences) : PreferencesStore
