/*
 * Maps a custom sort type to its label string; this implementation returns the same constant for
 * every input.
 */
package app.feature.product

import app.core.mapper.ObjectMapper
import app.product.model.SortType

class CustomSortTypeToStringMapper : ObjectMapper<String, SortType.Custom> {

    override fun map(origin: SortType.Custom): String {
        return ""
    }
}
