/*
 * Maps a bound Filter to slider positions and price labels, and writes slider-driven prices back
 * into that same Filter object. bindFilter stores the filter. Only when the filter is enabled does
 * it map it to a presentation range, whose progress values and prices seed the observables.
 * onPriceRangeChanged then converts slider values to prices through that range. Labels use the
 * currency pattern of the selected country, or of a default CountryConfig when none is selected.
 */
package app.filter2

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import api.CountryConfigStore as CountryConfigRepository
import app.core.mapper.ObjectMapper
import app.presentation.pricerange.PresentationPriceRangeFilter
import app.priceformat.PriceFormat
import app.rewards.Filter
import com.obvador.app.platform.domain.models.CountryConfig
import javax.inject.Inject

/**
 * Default implementation for [FilterViewModel]
 */
internal class FilterViewModelImpl @Inject constructor(
    private val presentationToDomainFilterMapper: ObjectMapper<PresentationPriceRangeFilter, Filter>,
    private val countryConfigRepository: CountryConfigRepository,
    private val priceFormat: PriceFormat
) : FilterViewModel {

    /**
     * Set by bindFilter. updateMinPrice and updateMaxPrice write into this object, so they must
     * not run before a bind.
     */
    lateinit var filter: Filter

    /**
     * Initialised only when an enabled filter is bound, which is the condition onPriceRangeChanged
     * checks.
     */
    lateinit var presentationPriceRangeFilter: PresentationPriceRangeFilter

    override val minPriceProgress = ObservableInt()

    override val priceRangeProgress = ObservableInt()

    override val minPriceLabel = ObservableField<String>()

    override val maxPriceLabel = ObservableField<String>()

    override val maxPriceProgress = ObservableInt()

    override val filterEnabled = ObservableBoolean()

    private fun updatePriceRange(presentationPriceRangeFilter: PresentationPriceRangeFilter) {
        updateFilterPriceRange(min = presentationPriceRangeFilter.minPrice, max = presentationPriceRangeFilter.maxPrice)
    }

    private fun updateFilterPriceRange(min: Int, max: Int) {
        updateMinPrice(min)
        updateMaxPrice(max)
    }

    private fun updateMinPrice(price: Int) {
        filter.minPrice = price
        minPriceLabel.set(price.toFloat().format())
    }

    private fun updateMaxPrice(price: Int) {
        filter.maxPrice = price
        maxPriceLabel.set(price.toFloat().format())
    }

    /**
     * The currency code is looked up on every call, so a change of selected country shows in the
     * next label.
     */
    private fun Float.format(): String {
        return currentCountryConfig.let { format ->
            String.format(priceFormat.pattern(format.currencyCode), this)
        }
    }

    private val currentCountryConfig: CountryConfig
        get() = countryConfigRepository.getSelectedCountry() ?: CountryConfig()

    override fun onPriceRangeChanged(minValue: Int, maxValue: Int) {
        // Slider changes are ignored until an enabled filter has been bound. Once this is set,
        // filter is set too, because bindFilter assigns filter first.
        if (::presentationPriceRangeFilter.isInitialized) {
            updateFilterPriceRange(
                min = presentationPriceRangeFilter.toPrice(minValue),
                max = presentationPriceRangeFilter.toPrice(maxValue)
            )
        }
    }

    override fun bindFilter(filter: Filter) {
        this.filter = filter
        filterEnabled.set(filter.enabled)
        // A disabled filter leaves the progress values, labels and presentation range as they were
        // before.
        if (filterEnabled.get()) {
            presentationToDomainFilterMapper.map(filter).let {
                presentationPriceRangeFilter = it
                minPriceProgress.set(it.minProgress)
                maxPriceProgress.set(it.maxProgress)
                priceRangeProgress.set(it.rangeProgress)
                updatePriceRange(it)
            }
        }
    }
}
