/*
 * Converts one domain multi-selection item into a UI filter item, copying its id, label,
 * itemsCount and customData. The parentId comes from the caller, and isSelected is true whenever a
 * matching selected item is passed.
 */
package app.feature.cart

import app.feature.cart.model.FilterItem
import app.product.model.FilterMultiSelectionItem

class DomainToUiFilterItemMapperImpl : DomainToUiFilterItemMapper {
    override fun toUiFilterItem(
        parentId: String,
        filterToTransform: FilterMultiSelectionItem,
        selectedFilter: FilterMultiSelectionItem?
    ): FilterItem {
        return filterToTransform.run {
            return@run FilterItem(
                id = id,
                parentId = parentId,
                label = label,
                isSelected = selectedFilter != null,
                itemsCount = itemsCount,
                customData = customData
            )
        }
    }

}
