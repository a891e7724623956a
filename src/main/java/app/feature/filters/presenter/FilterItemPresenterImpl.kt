/*
 * Passes one filter item's binding and clicks straight to an ItemState and exposes that state's
 * LiveData unchanged, so each toggle reaches observers through the state.
 */
package app.feature.filters.presenter

import androidx.lifecycle.LiveData
import app.feature.cart.model.FilterItem
import app.feature.filters.state.ItemState

class FilterItemPresenterImpl(
    private val filterItem: ItemState,
) : FilterItemPresenter<FilterItem, FilterItem> {
    override val item: LiveData<FilterItem> = filterItem.item

    override fun bind(item: FilterItem) {
        filterItem.setItem(item)
    }

    override fun onItemClicked(): FilterItem? = filterItem.toggle()
}
