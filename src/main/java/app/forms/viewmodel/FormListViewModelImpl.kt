package app.forms.viewmodel

import androidx.lifecycle.MutableLiveData
import stockmapper.DomainToUiListOfListFormWithStockMapper
import app.forms.model.InStockMarker
import app.forms.model.MessageForm
import selection.CurrentSelection
import selection.SelectionItem
import stockform.SecondaryStockForm
import stockform.PrimaryStockForm
import ui.stockform.FormWithStock
import livedata2.setIfChanged

class FormListViewModelImpl(private val domainToUiListOfListFormWithStockMapper: DomainToUiListOfListFormWithStockMapper) : FormListViewModel {

    override val primaryItems = MutableLiveData<List<FormWithStock>>()
    override val secondaryItems = MutableLiveData<List<FormWithStock>>()
    override val forms = MutableLiveData<List<FormWithStock>>()
    val groupedForms = MutableLiveData<List<List<FormWithStock>>>()

    override fun <T : SelectionItem> updateSelection(currentSelection: CurrentSelection<T>) {
        val listOfList =
            domainToUiListOfListFormWithStockMapper(currentSelection.options, currentSelection.availableForms)

        // The full grouping is published before any single group is picked out.
        groupedForms.setIfChanged(listOfList)

        // Takes the last group whose first entry is a PrimaryStockForm; with no match an empty
        // list is published.
        val outOfStockList = listOfList
            .findLast {
                (it.isNotEmpty())
                        && (it[0].form is PrimaryStockForm)
            }
            ?: emptyList()

        primaryItems.setIfChanged(outOfStockList)

        val inStockList = listOfList
            .findLast {
                (it.isNotEmpty())
                        && (it[0].form is InStockMarker)
            } ?: emptyList()

        // forms changes only when the in-stock group has a MessageForm with a non-null message;
        // otherwise the SecondaryStockForm group goes to the secondary list and forms keeps its previous
        // value.
        if (inStockList.hasStock()) forms.setIfChanged(inStockList)
        else {
            val backorderList = listOfList
                .findLast {
                    (it.isNotEmpty())
                            && (it[0].form is SecondaryStockForm)
                }
                ?: emptyList()

            secondaryItems.setIfChanged(backorderList)
        }
    }

    /**
     * An empty list gives false.
     */
    private fun List<FormWithStock>.hasStock() =
        this
            .map { it.form }
            .isNotEmpty()
            && this.map { it.form }.any { it is MessageForm && it.message != null }
}
