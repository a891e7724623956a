/*
 * Declares conversion of domain Category lists into UiCategory items that share one optional
 * parent.
 */
package category.mapping

import catalog.Category
import category.UiCategory

interface CategoryListMapper {

    fun mapCategories(
        parentCategory: UiCategory?,
        categoryList: List<Category>,
    ): List<UiCategory>
}
