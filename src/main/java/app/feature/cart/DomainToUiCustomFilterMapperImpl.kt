/*
 * Builds a UI custom filter from a domain custom option by copying its id, label and customData;
 * isSelected is true whenever any matching selected option is passed, whatever that option
 * contains.
 */
package app.feature.cart

import app.feature.cart.model.Filter
import app.product.model.OptionItem

class DomainToUiCustomFilterMapperImpl : DomainToUiCustomFilterMapper {
    override fun toUiCustomFilter(
        filterToTransform: OptionItem.CustomOption,
        selectedFilter: OptionItem.CustomOption?
    ): Filter.UiCustomFilter {
        return filterToTransform.run {

            return@run Filter.UiCustomFilter(
                0,
                id = id,
                label = label,
                customData = customData,
                isSelected = selectedFilter != null
            )
        }
    }

}
