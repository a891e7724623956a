/*
 * Holds the bound multi-select filter in a field and a LiveData.
 */
package app.feature.filters.state

import androidx.lifecycle.MutableLiveData
import app.feature.cart.model.Filter

class PresenterStateImpl : PresenterState {
    /**
     * Read by currentFilter, because postValue reaches the LiveData only later on the main thread;
     * when several posts come first, observers may get just the last.
     */
    private var current: Filter.MultiSelectFilter? = null

    override val filter = MutableLiveData<Filter.MultiSelectFilter>()

    override fun setFilter(filter: Filter.MultiSelectFilter) {
        current = filter
        this.filter.postValue(filter)
    }

    override fun currentFilter(): Filter.MultiSelectFilter? = current
}
