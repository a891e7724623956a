package app.feature.cart

import app.feature.cart.model.Filter
import app.product.model.OptionItem

/**
 * Transforms a [OptionItem.ToggleOption] into a [Filter.ToggleFilter]
 */
interface DomainToUiToggleMapper {
    /**
     * Transforms [filterToTransform] into a [Filter.ToggleFilter]
     * If the [selectedFilter] is null it means it is not selected, otw it is selected.
     */
    fun toUiToggle(
        filterToTransform: OptionItem.ToggleOption,
        selectedFilter: OptionItem.ToggleOption?
    ): Filter.ToggleFilter

}
