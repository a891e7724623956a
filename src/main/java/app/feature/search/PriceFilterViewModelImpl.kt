/*
 * Shows a bound price filter's bounds and the current country's currency sign. When a price is
 * picked or reset, it pushes a changed copy of the filter to the filter store. Both writes use the
 * filter saved by bind, so before bind they do nothing.
 */
package app.feature.search

import androidx.lifecycle.MutableLiveData
import app.common.price.Price
import app.feature.cart.model.Filter
import app.feature.profile.FilterStore
import app.country3.CountryConfigSource

class PriceFilterViewModelImpl(
    private val filtersStore: FilterStore,
    private val getCurrentCountryConfig: CountryConfigSource
) : PriceFilterViewModel {
    val uiFilter = MutableLiveData<Filter.PriceFilter>()
    override val isExpanded = MutableLiveData<Boolean>()
    override val minPrice = MutableLiveData<Price>()
    override val maxPrice = MutableLiveData<Price>()
    override val currencySign = MutableLiveData<String>()

    override fun selectPrice(selectedPrice: Price) {
        uiFilter.value?.copy(selectedPrice = selectedPrice)
            ?.let(filtersStore::updateFilter)
    }

    override fun bind(uiFilter: Filter.PriceFilter) {
        this.uiFilter.value = uiFilter
        isExpanded.value = uiFilter.isExpanded
        minPrice.value = uiFilter.minPrice
        maxPrice.value = uiFilter.maxPrice
        // If no country config is available, the sign is set to null.
        currencySign.value = getCurrentCountryConfig()?.currencySign
    }

    override fun reset() {
        uiFilter.value?.apply {
            filtersStore.updateFilter(copy(
                selectedPrice = maxPrice
            ))
        }
    }
}
