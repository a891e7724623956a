/*
 * Converts a UI price filter into a domain price option, using the chosen values as the option's
 * values; the limits range is not carried back.
 */
package app.feature.cart

import app.core.mapper.ObjectMapper
import app.feature.cart.model.Filter
import app.product.model.OptionItem

class UiToDomainPriceMapper : ObjectMapper<OptionItem.PriceOption, Filter.PriceFilter> {

    override fun map(origin: Filter.PriceFilter): OptionItem.PriceOption {
        return origin.run {
            return@run OptionItem.PriceOption(
                id = id,
                label = label,
                values = values,
                customData = customData
            )
        }
    }

}
