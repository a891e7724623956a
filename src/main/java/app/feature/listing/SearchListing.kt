/*
 * Declares a paged product search listing: observable product pages, available and applied
 * filters, and loading, results and favourite flags, plus calls to reload the list, bind a paging
 * load state with its items, and ask whether more pages remain.
 */
package app.feature.listing

import androidx.lifecycle.LiveData
import listing2.ListItem
import app.product.model.OptionItem
import app.product.model.SearchType
import app.product.model.SortType
import androidx.paging.CombinedLoadStates
import androidx.paging.PagingData

interface SearchListing {

    val productPages: LiveData<PagingData<ListItem>>

    val filters: LiveData<List<OptionItem>>

    val isLoading: LiveData<Boolean>

    val hasResults: LiveData<Boolean>

    val isFavorite: LiveData<Boolean>

    val appliedFilters: LiveData<List<OptionItem>>

    /**
     * Defaults are read at each call: the current search type, which must already hold a value or
     * the !! throws; the current sort or SortType.Default; the applied filters or an empty list.
     */
    fun loadProductList(
        searchType: SearchType = getSearchType().value!!,
        sortType: SortType = getSortType().value ?: SortType.Default,
        selectedFilters: List<OptionItem> = appliedFilters.value ?: listOf<OptionItem>(),
        skipListing: Int? = null,
        customData: Any? = null,
    )

    fun getSortType(): LiveData<SortType>

    fun bindProducts(state: CombinedLoadStates, items: List<ListItem>)

    fun hasMore(): Boolean

    fun getSearchType(): LiveData<SearchType>
}
