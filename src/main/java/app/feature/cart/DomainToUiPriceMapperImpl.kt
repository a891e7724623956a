package app.feature.cart

import app.feature.cart.model.Filter
import app.product.model.OptionItem

class DomainToUiPriceMapperImpl : DomainToUiPriceMapper {

    override fun toUiPrice(
        filterToTransform: OptionItem.PriceOption,
        selectedFilter: OptionItem.PriceOption?
    ): Filter.PriceFilter? {
        /*
         * To transform a [OptionItem.PriceOption] into a [Filter.PriceFilter] the min and the max should not be the same.
         */
        return when (filterToTransform.values.min != filterToTransform.values.max) {
            // limits keep the full available range. values use the selected range when present,
            // otherwise the whole range.
            true -> Filter.PriceFilter(
                id = filterToTransform.id,
                label = filterToTransform.label,
                limits = filterToTransform.values,
                values = selectedFilter?.values ?: filterToTransform.values,
                customData = filterToTransform.customData
            )
            // Equal min and max leave no range to choose, so the filter is dropped.
            false -> null
        }
    }

}
