package app.feature.listing

import androidx.lifecycle.LiveData
import app.base.BaseViewModel
import app.product.model.SortType

/**
 * The view model of a product listing screen, shared by the listing and its filters and sort
 * screens through the activity's ViewModelStore.
 */
abstract class ProductListViewModel : BaseViewModel(), SearchListing {

    /** The list's current sort, as the sort pickers read it. */
    @get:JvmName("sortTypeData")
    val sortType: LiveData<SortType> get() = getSortType()

    /** Reloads the list in [sortType], keeping its search and filters. */
    fun applySortType(sortType: SortType) = loadProductList(sortType = sortType)
}
