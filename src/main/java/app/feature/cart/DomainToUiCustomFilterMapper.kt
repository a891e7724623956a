package app.feature.cart

import app.feature.cart.model.Filter
import app.product.model.OptionItem

/**
 * Maps a [OptionItem.CustomOption] into a [Filter.UiCustomFilter]
 */
interface DomainToUiCustomFilterMapper {
    /**
     * Maps the [filterToTransform] to a [Filter.UiCustomFilter].
     * If the [selectedFilter] is null, performs a mapping as unselected, otherwise
     * marks it as selected.
     */
    fun toUiCustomFilter(
        filterToTransform: OptionItem.CustomOption,
        selectedFilter: OptionItem.CustomOption?
    ): Filter.UiCustomFilter
}
