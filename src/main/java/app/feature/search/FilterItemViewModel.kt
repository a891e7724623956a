/*
 * Contract for a single checkable filter item row: its title, its checked state, binding and a
 * checked setter.
 */
package app.feature.search

import androidx.lifecycle.LiveData
import app.feature.cart.model.FilterItem

interface FilterItemViewModel {
    val title: LiveData<String>
    val isChecked: LiveData<Boolean>

    fun bind(item: FilterItem)

    fun setChecked(checked: Boolean)
}
