/*
 * Persists the user's chosen country in SharedPreferences under an id key and an ISO code key, and
 * reads it back with the id taking priority. A private reified helper picks the typed getter from
 * the requested type.
 */
package app.config

import android.content.SharedPreferences
import app.contract.CountrySelector
import com.obvador.app.platform.domain.models.CountryConfig

class CountryConfigStorage constructor(
    private val sharedPreferences: SharedPreferences
) : CountrySelector {

    override fun selectCountry(countryConfig: CountryConfig) {

        // A null id is passed as an empty string, which getSelectedCountryId treats as absent.
        this.sharedPreferences.putValue(SELECTED_COUNTRY_KEY, countryConfig.id ?: "")
        this.sharedPreferences.putValue(SELECTED_COUNTRY_ISO_CODE_KEY, countryConfig.isoCode)

    }

    override fun getSelectedCountryId(): String {
        // An empty or missing id falls back to the ISO code, e.g. id "" with ISO "DE" returns
        // "DE"; with neither set the result is an empty string.
        return sharedPreferences.getValue<String>(SELECTED_COUNTRY_KEY, "").takeIf { it.isNotEmpty() }
            ?: sharedPreferences.getValue(SELECTED_COUNTRY_ISO_CODE_KEY, "")
    }

    override fun isCountrySelected(): Boolean {
        // True once either key exists, even if its stored value is empty.
        return sharedPreferences.contains(SELECTED_COUNTRY_KEY) || sharedPreferences.contains(
            SELECTED_COUNTRY_ISO_CODE_KEY
        )
    }

    // Reads a value of the reified type, falling back to the given default.
    private inline fun <reified T> SharedPreferences.getValue(key: String, defaultValue: T): T {
        return when (T::class) {
            String::class -> getString(key, defaultValue as? String) as T
            Int::class -> getInt(key, defaultValue as? Int ?: -1) as T
            Boolean::class -> getBoolean(key, defaultValue as? Boolean ?: false) as T
            Float::class -> getFloat(key, defaultValue as? Float ?: -1f) as T
            Long::class -> getLong(key, defaultValue as? Long ?: -1L) as T
            else -> defaultValue
        }
    }

    companion object {
        private const val SELECTED_COUNTRY_KEY = "currentCountryId"
        private const val SELECTED_COUNTRY_ISO_CODE_KEY = "currentCountryIsoCode"
    }

}
