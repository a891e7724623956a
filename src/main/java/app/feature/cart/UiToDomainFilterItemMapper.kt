/*
 * Converts a UI filter item back into a domain multi-selection item with id, label, itemsCount and
 * customData; parentId and isSelected are not carried over.
 */
package app.feature.cart

import app.core.mapper.ObjectMapper
import app.feature.cart.model.FilterItem
import app.product.model.FilterMultiSelectionItem

class UiToDomainFilterItemMapper : ObjectMapper<FilterMultiSelectionItem, FilterItem> {

    override fun map(origin: FilterItem): FilterMultiSelectionItem {
        return origin.run {
            return@run FilterMultiSelectionItem(
                id = id,
                label = label,
                itemsCount = itemsCount,
                customData = customData
            )
        }
    }

}
