/*
 * Maps a custom sort type to a new empty HashMap, so no sort parameter is added.
 */
package app.mapper3

import app.core.mapper.ObjectMapper
import app.product.model.Sort.SortType

internal class EmptySortCustomMapper : ObjectMapper<Map<String, String>, SortType.Custom> {

    override fun map(origin: SortType.Custom): Map<String, String> = hashMapOf()
}
