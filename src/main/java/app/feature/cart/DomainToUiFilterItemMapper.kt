package app.feature.cart

import app.feature.cart.model.FilterItem
import app.product.model.FilterMultiSelectionItem

/**
 * Transforms a business layer [FilterMultiSelectionItem] into a UI [FilterItem]
 */
interface DomainToUiFilterItemMapper {
    /**
     * Transforms the [filterToTransform] into a [FilterItem].
     * If a [selectedFilter] is null, marks it as not selected, otw sets it as selected.
     */
    fun toUiFilterItem(
        parentId: String,
        filterToTransform: FilterMultiSelectionItem,
        selectedFilter: FilterMultiSelectionItem?
    ): FilterItem

}
