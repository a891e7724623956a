/*
 * Converts a UI multi-select filter back into a domain option whose item list holds only the
 * selected items, each mapped through the injected item mapper.
 */
package app.feature.cart

import app.core.mapper.ObjectMapper
import app.feature.cart.model.Filter
import app.feature.cart.model.FilterItem
import app.product.model.FilterMultiSelectionItem
import app.product.model.OptionItem

class UiToDomainMultiSelectionMapper(
    private val uiToDomainFilterMultiSelectionItemMapper: ObjectMapper<FilterMultiSelectionItem, FilterItem>
) : ObjectMapper<OptionItem.MultiSelectionOption, Filter.MultiSelectFilter> {

    override fun map(origin: Filter.MultiSelectFilter): OptionItem.MultiSelectionOption {
        return origin.run {
            // Unselected items are dropped, so three items with only the second selected give a
            // one-element list; with none selected, the option is still returned with an empty
            // list.
            return@run OptionItem.MultiSelectionOption(
                id = id,
                label = label,
                multiSelectionItemList = items.filter { filterItem -> filterItem.isSelected }
                    .map { selectedFilter ->
                        uiToDomainFilterMultiSelectionItemMapper.map(selectedFilter)
                    },
                customData = customData
            )
        }
    }

}
