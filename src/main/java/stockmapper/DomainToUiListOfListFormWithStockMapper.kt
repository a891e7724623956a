package stockmapper

import formmodel.DomainStock
import selection.Form
import selection.SelectionItem
import ui.stockform.FormWithStock
import stocktype.StockStatus

/**
 * The forms shown, one list per form type: a form is shown when an item has it together with the
 * forms chosen of the other types (so a colour's sizes are the sizes it comes in), with that item's
 * stock, selected when it is chosen.
 */
class DomainToUiListOfListFormWithStockMapper {

    operator fun <T : SelectionItem> invoke(options: List<Pair<T, List<Form>>>, chosen: List<Form>): List<List<FormWithStock>> =
        options.flatMap { it.second }.distinct().groupBy { it.javaClass }.values.map { group ->
            val others = chosen.filterNot { it.javaClass == group[0].javaClass }
            group.mapNotNull { form ->
                options.firstOrNull { (_, forms) -> form in forms && forms.containsAll(others) }
                    ?.let { (item, _) -> FormWithStock(form, stockOf(item.stock), form in chosen) }
            }
        }

    private fun stockOf(stock: DomainStock?): StockStatus = when (stock?.status) {
        formmodel.StockStatus.OutOfStock -> StockStatus.OutOfStock
        else -> StockStatus.InStock
    }
}
