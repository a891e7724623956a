package app.feature.filters.presenter

import androidx.lifecycle.LiveData
import app.feature.cart.model.FilterItem

/**
 * Presents a multi-selection filter: binds a filter of type [T] and shows it as [M].
 */
interface MultiSelectionDetailPresenter<T, M> {
    val filter: LiveData<M>

    fun bind(filter: T)

    /**
     * Flips the selection of [item] within the bound filter.
     */
    fun onItemClicked(item: FilterItem)

    /**
     * Unselects every item of the bound filter.
     */
    fun onClearClicked()

    /**
     * Opens the detail screen for the bound filter.
     */
    fun onOpenDetailClicked()
}
