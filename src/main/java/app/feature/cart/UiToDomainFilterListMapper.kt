package app.feature.cart

import app.feature.cart.model.Filter
import app.product.model.OptionItem

/**
 * Parses a list of [Filter] into a list of [OptionItem] that has been selected in the filter view.
 */
interface UiToDomainFilterListMapper {

    /**
     * Filters the [filterList] to only include the items that have been selected in the filters view.
     * Parses this items to [OptionItem].
     */
    fun toDomainFilterList(filterList: List<Filter>): List<OptionItem>

}
