/*
 * Contract for a removable entry that shows one filter item's title and offers a remove action.
 */
package app.feature.search

import androidx.lifecycle.LiveData
import app.feature.cart.model.FilterItem

interface RemovableFilterViewModel {
    val title: LiveData<String>

    fun bind(item: FilterItem)

    fun remove()
}
