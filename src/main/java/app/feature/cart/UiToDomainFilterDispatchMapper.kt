package app.feature.cart

import app.core.mapper.ObjectMapper
import app.feature.cart.model.Filter
import app.product.model.OptionItem

/**
 * Transforms a UI layer [Filter] into a business layer [OptionItem]
 * delegating the call to the corresponding mapper (based on the type of [Filter])
 */
class UiToDomainFilterDispatchMapper(
    private val uiToDomainFilterPriceMapper: ObjectMapper<OptionItem.PriceOption, Filter.PriceFilter>,
    private val uiToDomainFilterToggleMapper: ObjectMapper<OptionItem.ToggleOption, Filter.ToggleFilter>,
    private val uiToDomainFilterMultiSelectionMapper: ObjectMapper<OptionItem.MultiSelectionOption, Filter.MultiSelectFilter>,
    private val uiToDomainFilterCustomMapper: ObjectMapper<OptionItem.CustomOption, Filter.UiCustomFilter>
) : ObjectMapper<OptionItem, Filter> {

    override fun map(origin: Filter): OptionItem {
        // This when has no else branch, so Filter's subtypes must be a closed set: adding one
        // fails compilation here until handled. Unlike the domain-to-UI dispatcher, no cast can
        // fail.
        return when (origin) {
            is Filter.PriceFilter -> uiToDomainFilterPriceMapper.map(origin)
            is Filter.ToggleFilter -> uiToDomainFilterToggleMapper.map(origin)
            is Filter.MultiSelectFilter -> uiToDomainFilterMultiSelectionMapper.map(origin)
            is Filter.UiCustomFilter -> uiToDomainFilterCustomMapper.map(origin)
        }
    }
}
