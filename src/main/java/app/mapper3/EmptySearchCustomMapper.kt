/*
 * Maps a custom search type to an empty map, so it contributes no query parameters.
 */
package app.mapper3

import app.core.mapper.ObjectMapper
import app.product.model.SearchType

internal class EmptySearchCustomMapper : ObjectMapper<Map<String, String>, SearchType.Custom> {

    override fun map(origin: SearchType.Custom): Map<String, String> = emptyMap()
}
