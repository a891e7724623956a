/*
 * Contract for an on/off filter row with a title, an enabled state, binding and a setter.
 */
package app.feature.search

import androidx.lifecycle.LiveData
import app.feature.cart.model.Filter

interface ToggleFilterViewModel {
    val title: LiveData<String>
    val isEnabled: LiveData<Boolean>

    fun bind(uiFilter: Filter.ToggleFilter)

    fun setEnabled(enabled: Boolean)
}
