/*
 * Sends each domain option to the mapper for its concrete subtype and returns that mapper's
 * result. The result can be null only when the price mapper rejects a price option. The selected
 * option is narrowed with a safe cast, so a selected value of a different subtype counts as not
 * selected.
 */
package app.feature.cart

import app.feature.cart.model.Filter
import app.product.model.OptionItem

class DomainToUiFilterDispatchMapper(
    private val domainToUiFilterPriceMapper: DomainToUiPriceMapper,
    private val domainToUiFilterToggleMapper: DomainToUiToggleMapper,
    private val domainToUiFilterMultiSelectionMapper: DomainToUiMultiSelectionMapper,
    private val domainToUiFilterCustomMapper: DomainToUiCustomFilterMapper
) : DomainToUiFilterMapper {

    override fun <T : OptionItem> toUiFilter(filterToTransform: T, selectedFilter: T?): Filter? {
        // Anything not matched by the first three branches is cast to CustomOption without a
        // check, so only these four subtypes may be passed in.
        return when (filterToTransform) {
            is OptionItem.PriceOption -> domainToUiFilterPriceMapper.toUiPrice(
                filterToTransform = filterToTransform, selectedFilter = selectedFilter as? OptionItem.PriceOption
            )
            is OptionItem.ToggleOption -> domainToUiFilterToggleMapper.toUiToggle(
                filterToTransform = filterToTransform, selectedFilter = selectedFilter as? OptionItem.ToggleOption
            )
            is OptionItem.MultiSelectionOption -> domainToUiFilterMultiSelectionMapper.toUiMultiSelection(
                filterToTransform = filterToTransform, selectedFilter = selectedFilter as? OptionItem.MultiSelectionOption
            )
            else -> domainToUiFilterCustomMapper.toUiCustomFilter(
                filterToTransform = filterToTransform as OptionItem.CustomOption,
                selectedFilter = selectedFilter as? OptionItem.CustomOption
            )
        }
    }

}
