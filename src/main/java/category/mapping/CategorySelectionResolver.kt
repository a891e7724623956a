/*
 * Declares lookup of a category by id in a UI list, returning the navigation data for it.
 */
package category.mapping

import category.CategoryNavigationDTO
import category.UiCategory

interface CategorySelectionResolver {

    fun resolveSelection(
        categoryId: String,
        uiCategoryList: List<UiCategory>,
    ): CategoryNavigationDTO
}
