/*
 * Maps a domain toggle option to a UI toggle filter, copying its ids, label and customData.
 */
package app.feature.cart

import app.feature.cart.model.Filter
import app.product.model.OptionItem

class DomainToUiToggleMapperImpl : DomainToUiToggleMapper {

    override fun toUiToggle(
        filterToTransform: OptionItem.ToggleOption,
        selectedFilter: OptionItem.ToggleOption?
    ): Filter.ToggleFilter {
        return filterToTransform.run {
            // originalValue keeps the domain state while isEnabled prefers the selected option's
            // value, so domain false with selected true gives originalValue false and isEnabled
            // true.
            return@run Filter.ToggleFilter(
                id = id,
                label = label,
                positiveId = positiveId,
                negativeId = negativeId,
                originalValue = isEnabled,
                isEnabled = selectedFilter?.isEnabled ?: isEnabled,
                customData = customData
            )
        }
    }

}
