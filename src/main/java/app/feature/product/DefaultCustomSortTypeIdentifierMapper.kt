/*
 * Fallback for identifiers the default mapper does not recognise: every identifier maps to
 * Featured, and every custom sort type maps to -1.
 */
package app.feature.product

import app.product.model.SortType

class DefaultCustomSortTypeIdentifierMapper : CustomSortTypeIdentifierMapper {

    override fun fromIdentifier(identifier: Int): SortType {
        return SortType.Featured
    }

    override fun toIdentifier(sortType: SortType.Custom): Int {
        return -1
    }
}
