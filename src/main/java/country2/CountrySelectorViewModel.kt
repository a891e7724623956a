package country2

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import base.ViewModelContract
import com.obvador.app.platform.domain.models.CountryConfig
import io.reactivex.Observable

/**
 * Country selector contract
 *
 */
interface CountrySelectorViewModel : ViewModelContract {

    /**
     * Country selected changes
     */
    val otherCountrySelected: LiveData<CountryConfig>

    /**
     * Current country loaded changes
     */
    val currentCountrySelected: LiveData<CountryConfig>

    /**
     * Current country item view model
     */
    val currentCountryItem: CountryItemViewModel

    /**
     * Loading change
     */
    val loading: ObservableBoolean

    /**
     * Fill the other countries list
     */
    val otherCountryConfigs: Observable<List<CountryConfig>>

    /**
     * Select a country if possible
     * @param countryConfig to select
     */
    fun selectCountry(countryConfig: CountryConfig)

    /**
     * Starts loading; the screen calls this once it is created. Redeclared without a body so that
     * the view model's own start() (BaseViewModel) is the only implementation.
     */
    override fun start()

    /**
     * Releases the subscriptions; the screen calls this when it is destroyed.
     */
    fun dispose()
}
