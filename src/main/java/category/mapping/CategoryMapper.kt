/*
 * Declares conversion of one domain Category into a UiCategory under an optional parent.
 */
package category.mapping

import catalog.Category
import category.UiCategory

interface CategoryMapper {

    fun mapCategory(
        parentCategory: UiCategory?,
        category: Category,
    ): UiCategory
}
