package app.feature.cart

import app.feature.cart.model.Filter
import app.product.model.OptionItem

/**
 * Maps a list of [OptionItem]s to a list of [Filter]s.
 */
interface DomainToUiFilterListMapper {

    /**
     * Maps the [availableFilters] to a list of [Filter]s.
     * Cross references the [selectedFilters] id's, to determine if an item is selected or not.
     */
    fun toUiFilterList(
        availableFilters: List<OptionItem>,
        selectedFilters: List<OptionItem>
    ): List<Filter>

}
