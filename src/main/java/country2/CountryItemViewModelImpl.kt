/*
 * Backs one country row for data binding. update copies a CountryConfig into the bindable fields
 * and keeps it, and onSelect pushes the kept config to the injected selection observer, so
 * onSelect does nothing until update has run.
 */
package country2

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.obvador.app.platform.domain.models.CountryConfig
import io.reactivex.Observer
import javax.inject.Inject

/**
 * Country item view model
 *
 */
class CountryItemViewModelImpl @Inject constructor(
    private val countrySelectionObserver: Observer<CountryConfig>
) : CountryItemViewModel {

    /**
     * Last model passed to update. It is null before the first update, which makes onSelect a
     * no-op.
     */
    private var selectedCountry: CountryConfig? = null

    override val flagResource: ObservableField<String> = ObservableField("")

    /**
     * Starts true, so a row shows as checked unless a caller sets it false.
     */
    override val checked = ObservableBoolean(true)

    override val currencySign = ObservableField<String>()

    override val currencyCode = ObservableField<String>()

    override val countryName = ObservableField<String>()

    override fun onSelect() {

        selectedCountry?.let {
            countrySelectionObserver.onNext(it)
        }
    }

    override fun update(model: CountryConfig) {
        selectedCountry = model
        countryName.set(model.countryName)
        // Builds a flag resource name from the country code. For example, code "fr" gives
        // "poq_flag_fr".
        flagResource.set("poq_flag_${model.code}")
        currencySign.set(model.currencySign)
        currencyCode.set(model.currencyCode)
    }
}
