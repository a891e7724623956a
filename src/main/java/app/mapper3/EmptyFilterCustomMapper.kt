/*
 * Maps every custom filter option to an empty map, so custom filters add no query parameters.
 */
package app.mapper3

import app.core.mapper.ObjectMapper
import app.product.model.OptionItem

internal class EmptyFilterCustomMapper : ObjectMapper<Map<String, String>, OptionItem.CustomOption> {

    override fun map(origin: OptionItem.CustomOption): Map<String, String> = emptyMap()
}
