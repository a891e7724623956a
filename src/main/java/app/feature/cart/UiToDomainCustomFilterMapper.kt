/*
 * Converts a UI custom filter back into a domain custom option, copying only id, label and
 * customData, so the selection flag is dropped.
 */
package app.feature.cart

import app.core.mapper.ObjectMapper
import app.feature.cart.model.Filter
import app.product.model.OptionItem

class UiToDomainCustomFilterMapper : ObjectMapper<OptionItem.CustomOption, Filter.UiCustomFilter> {

    override fun map(origin: Filter.UiCustomFilter): OptionItem.CustomOption {
        return origin.run {
            return@run OptionItem.CustomOption(
                id = id,
                label = label,
                customData = customData
            )
        }
    }

}
