/*
 * Implements LinkHandler by forwarding a CategoryNavigationDTO's id, parent id, name and tree, in
 * that order, to goToCategory. The non-null context fits the nullable parameter.
 */
package app.navigation5

import android.content.Context
import category.CategoryNavigationDTO
import launcher.LinkHandler

class CategoryNavigatorAdapter(private val navigator: AppNavigator) : LinkHandler {

    override fun handle(context: Context, categoryNavigationDTO: CategoryNavigationDTO) = navigator.goToCategory(
        context,
        categoryNavigationDTO.categoryId,
        categoryNavigationDTO.parentCategoryId,
        categoryNavigationDTO.categoryName,
        categoryNavigationDTO.categoryTree
    )
}
