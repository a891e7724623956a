/*
 * Converts between integer identifiers and custom sort types that the built-in mapping does not
 * cover.
 */
package app.feature.product

import app.product.model.SortType

interface CustomSortTypeIdentifierMapper {

    fun fromIdentifier(identifier: Int): SortType

    fun toIdentifier(sortType: SortType.Custom): Int
}
