package app.feature.cart

import app.feature.cart.model.Filter
import app.product.model.OptionItem

/**
 * Transforms a business layer [OptionItem.MultiSelectionOption] into
 * a UI [Filter.MultiSelectFilter]
 */
interface DomainToUiMultiSelectionMapper {
    /**
     * Maps [filterToTransform] into a [Filter.MultiSelectFilter]
     * If the [selectedFilter] is null it is marked as not selected, otw it
     * is marked as selected.
     */
    fun toUiMultiSelection(
        filterToTransform: OptionItem.MultiSelectionOption,
        selectedFilter: OptionItem.MultiSelectionOption?
    ): Filter.MultiSelectFilter

}
