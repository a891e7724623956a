package country2

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import app.list.ItemViewModel
import com.obvador.app.platform.domain.models.CountryConfig

/**
 * Country view model contract
 *
 */
interface CountryItemViewModel : ItemViewModel<CountryConfig> {

    /**
     * Flag resource observable
     */
    val flagResource: ObservableField<String>

    /**
     * Country checked observable
     */
    val checked: ObservableBoolean

    /**
     * On country selected
     */
    fun onSelect()

    /**
     * currency code
     */
    val currencyCode: ObservableField<String>

    /**
     * currency sign
     */
    val currencySign: ObservableField<String>

    /**
     * country name
     */
    val countryName: ObservableField<String>
}
