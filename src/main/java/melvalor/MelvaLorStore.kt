/*
 * Maps the current selection's options and available forms into grouped UI lists, then exposes the
 * full grouping plus the matching primary and secondary groups as live data. Each call recomputes
 * all three values from the one mapped result.
 */
package melvalor

import androidx.lifecycle.MutableLiveData
import livedataext.setIfChanged
import selection.CurrentSelection
import selection.SelectionItem
import stockform.PrimaryStockForm
import stockform.SecondaryStockForm
import stockmapper.DomainToUiListOfListFormWithStockMapper
import ui.stockform.FormWithStock

class MelvaLorStore constructor(private val domainToUiListOfListFormWithStockMapper: DomainToUiListOfListFormWithStockMapper) :
    MelvaLorSource {

    override val primaryItems = MutableLiveData<List<FormWithStock>>()
    /**
     * Not part of the source contract; holds every mapped group in mapper order.
     */
    val groupedItems = MutableLiveData<List<List<FormWithStock>>>()
    override val secondaryItems = MutableLiveData<List<FormWithStock>>()

    override fun <T : SelectionItem> updateSelection(currentSelection: CurrentSelection<T>) {
        val uiItems = domainToUiListOfListFormWithStockMapper(
            currentSelection.options, currentSelection.availableForms
        )
        groupedItems setIfChanged uiItems
        // The last non-empty group whose first form matches is used; empty when none matches
        secondaryItems setIfChanged uiItems.fold(emptyList<FormWithStock>()) { found, items ->
            if (items.isNotEmpty() && items[0].form is SecondaryStockForm) items else found
        }
        // Same rule as the secondary list, matched on PrimaryStockForm; for example groups
        // [primary], [secondary], [primary'] give [primary'].
        primaryItems setIfChanged uiItems.fold(emptyList<FormWithStock>()) { found, items ->
            if (items.isNotEmpty() && items[0].form is PrimaryStockForm) items else found
        }
    }

}
