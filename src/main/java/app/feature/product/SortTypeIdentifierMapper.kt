/*
 * Contract for converting between @IdRes identifiers and sort types in both directions.
 */
package app.feature.product

import androidx.annotation.IdRes
import app.product.model.SortType

interface SortTypeIdentifierMapper {

    fun fromIdentifier(@IdRes identifier: Int): SortType

    @IdRes
    fun toIdentifier(sortType: SortType): Int
}
