package country

import app.list.ItemViewModel
import app.list.ItemViewModelFactory
import com.obvador.app.platform.domain.models.CountryConfig
import country2.CountryItemViewModelImpl
import io.reactivex.Observer
import javax.inject.Inject

/**
 * Makes the country list's row view models: each row reports a tap to the screen's country
 * selection observer.
 */
class CountrySelectionProvider @Inject constructor(
    private val countrySelectionObserver: Observer<CountryConfig>
) : ItemViewModelFactory<CountryConfig> {

    override fun createItemViewModel(): ItemViewModel<CountryConfig> =
        CountryItemViewModelImpl(countrySelectionObserver)
}
