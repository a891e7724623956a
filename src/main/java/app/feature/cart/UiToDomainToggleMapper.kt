/*
 * Converts a UI toggle filter into a domain toggle option using the current isEnabled rather than
 * originalValue, so the domain option reflects the state being shown.
 */
package app.feature.cart

import app.core.mapper.ObjectMapper
import app.feature.cart.model.Filter
import app.product.model.OptionItem

class UiToDomainToggleMapper : ObjectMapper<OptionItem.ToggleOption, Filter.ToggleFilter> {

    override fun map(origin: Filter.ToggleFilter): OptionItem.ToggleOption {
        return origin.run {
            return@run OptionItem.ToggleOption(
                id = id,
                label = label,
                positiveId = positiveId,
                negativeId = negativeId,
                isEnabled = isEnabled,
                customData = customData
            )
        }
    }

}
