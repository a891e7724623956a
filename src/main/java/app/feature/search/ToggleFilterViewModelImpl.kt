/*
 * Mirrors a bound toggle filter's title and state. On a change it sends a copy with the new
 * enabled flag to the filter store instead of updating isEnabled locally.
 */
package app.feature.search

import androidx.lifecycle.MutableLiveData
import app.feature.cart.model.Filter
import app.feature.profile.FilterStore

class ToggleFilterViewModelImpl(
    private val filtersStoreActions: FilterStore
) : ToggleFilterViewModel {
    val uiFilter = MutableLiveData<Filter.ToggleFilter>()
    override val title = MutableLiveData<String>()
    override val isEnabled = MutableLiveData<Boolean>()

    override fun bind(uiFilter: Filter.ToggleFilter) {
        this.uiFilter.value = uiFilter

        title.value = uiFilter.title
        isEnabled.value = uiFilter.isEnabled
    }

    override fun setEnabled(enabled: Boolean) {
        // Before bind, uiFilter is null and the change is dropped.
        uiFilter.value?.copy(
            isEnabled = enabled
        )?.let(filtersStoreActions::updateFilter)
    }
}
