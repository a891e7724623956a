/*
 * Observable source of primary and secondary stock-form lists, refreshed whenever a new selection
 * is pushed through updateSelection.
 */
package melvalor

import androidx.lifecycle.LiveData
import selection.CurrentSelection
import selection.SelectionItem
import ui.stockform.FormWithStock

interface MelvaLorSource {
    fun <T : SelectionItem> updateSelection(currentSelection: CurrentSelection<T>)
    val primaryItems: LiveData<List<FormWithStock>>
    val secondaryItems: LiveData<List<FormWithStock>>
}
