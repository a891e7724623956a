package app.feature.filters.presenter

import androidx.lifecycle.LiveData

/**
 * Presents one filter item: binds an item of type [T] and shows it as [M].
 */
interface FilterItemPresenter<T, M> {
    val item: LiveData<M>

    fun bind(item: T)

    /**
     * Flips the bound item's selection and returns the new item, or null before bind.
     */
    fun onItemClicked(): M?
}
