package locale

import android.content.Context
import api.CountryConfigStore
import java.util.Locale

/**
 * Makes the selected country's locale the app's default: formats and resources then follow it.
 * Nothing changes while no country is selected.
 */
class CountryLocaleSetter(
    private val context: Context,
    private val countryConfigStore: CountryConfigStore
) : SetLocale {

    override fun invoke() = invoke(context)

    override fun invoke(context: Context) {
        val country = countryConfigStore.getSelectedCountry()?.countryIsoCode.orEmpty()
        if (country.isEmpty()) return
        val locale = Locale(Locale.getDefault().language, country)
        Locale.setDefault(locale)
        val configuration = context.resources.configuration
        configuration.setLocale(locale)
        @Suppress("DEPRECATION")
        context.resources.updateConfiguration(configuration, context.resources.displayMetrics)
    }
}
