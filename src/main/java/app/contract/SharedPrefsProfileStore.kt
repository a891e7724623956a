package app.contract

import android.content.SharedPreferences
import auth.LoginResponse
import com.google.gson.Gson

/**
 * Keeps the legacy account profile in SharedPreferences: [bind] stores it, [open] clears it (log
 * out), [getTitle] is the stored first name.
 */
class SharedPrefsProfileStore(
    private val sharedPreferences: SharedPreferences,
    private val gson: Gson
) : ScreenController {

    private companion object {
        const val profileKey = "legacyAccountProfile"
    }

    override fun open() {
        sharedPreferences.edit().remove(profileKey).apply()
    }

    override fun getTitle(): String =
        sharedPreferences.getString(profileKey, null)
            ?.let { gson.fromJson(it, LoginResponse::class.java).firstName }
            .orEmpty()

    override fun bind(response: LoginResponse) {
        sharedPreferences.edit().putString(profileKey, gson.toJson(response)).apply()
    }
}
