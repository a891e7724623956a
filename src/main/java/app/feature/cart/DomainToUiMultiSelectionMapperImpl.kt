/*
 * Builds a UI multi-select filter by passing every domain item through the item mapper, with this
 * filter's id as each item's parentId. An item is marked selected when the selected option holds
 * an item with the same id.
 */
package app.feature.cart

import app.feature.cart.model.Filter
import app.product.model.OptionItem

class DomainToUiMultiSelectionMapperImpl(
    private val domainToUiFilterMultiSelectionItemMapper: DomainToUiFilterItemMapper
) : DomainToUiMultiSelectionMapper {

    override fun toUiMultiSelection(
        filterToTransform: OptionItem.MultiSelectionOption,
        selectedFilter: OptionItem.MultiSelectionOption?
    ): Filter.MultiSelectFilter {
        return filterToTransform.run {
            return@run Filter.MultiSelectFilter(
                id = id,
                label = label,
                items = multiSelectionItemList.map { filterItem ->

                    val selectedItem = selectedFilter?.multiSelectionItemList?.firstOrNull { selectedItem ->
                        selectedItem.id == filterItem.id
                    }

                    // With no selected option, the safe calls give null for every item, so all
                    // items come out unselected; item order follows the available list.
                    domainToUiFilterMultiSelectionItemMapper.toUiFilterItem(
                        parentId = id,
                        filterToTransform = filterItem,
                        selectedFilter = selectedItem
                    )
                },
                customData = customData
            )
        }
    }

}
