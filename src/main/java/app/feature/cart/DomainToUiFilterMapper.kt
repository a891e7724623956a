package app.feature.cart

import app.feature.cart.model.Filter
import app.product.model.OptionItem

/**
 * Transforms a business layer [OptionItem] subclass to a UI layer [Filter].
 */
interface DomainToUiFilterMapper {
    /**
     * Transforms the [filterToTransform] to a [Filter].
     * If the [selectedFilter] is null, that means the [filterToTransform] is not selected, otw is selected.
     * If it can't perform a transformation it will return null.
     */
    fun <T : OptionItem> toUiFilter(filterToTransform: T, selectedFilter: T?): Filter?

}
