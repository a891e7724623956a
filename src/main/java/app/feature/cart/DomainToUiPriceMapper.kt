package app.feature.cart

import app.feature.cart.model.Filter
import app.product.model.OptionItem

/**
 * Transforms a [OptionItem.PriceOption] into a [Filter.PriceFilter]
 */
interface DomainToUiPriceMapper {

    /**
     * Transforms a [OptionItem.PriceOption] into a [Filter.PriceFilter]
     * If the [selectedFilter] is null, it means that it is not selected, otw is marked as selected.
     * If the min and the max of the values are the same, returns null.
     */
    fun toUiPrice(
        filterToTransform: OptionItem.PriceOption,
        selectedFilter: OptionItem.PriceOption?
    ): Filter.PriceFilter?

}
