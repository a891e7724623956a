/*
 * Finds the selected category in a UiCategory list and builds its navigation record: its name, its
 * nearest parent id and a path of names joined by '>' from the top ancestor down to the category.
 * Unknown ids produce empty strings rather than errors, so callers always receive a record.
 */
package category.mapping

import category.CategoryNavigationDTO
import category.UiCategory

internal class CategorySelectionResolverImpl : CategorySelectionResolver {

    /**
     * Returns an empty string when the category is null; for example, collected names [Shirts,
     * Men, Clothing] become "Clothing>Men>Shirts".
     */
    private fun buildPathString(
        uiCategory: UiCategory?,
        uiCategoryList: List<UiCategory>,
    ): String {
        val pathNameList = collectPathNames(uiCategory = uiCategory, uiCategoryList = uiCategoryList)

        var result = ""
        if (pathNameList != null) {
            // Names are collected from the category upwards, so they are joined in reverse order
            pathNameList
                .takeIf { it.isNotEmpty() }
                ?.reversed()
                ?.reduce { accumulator, next ->
                    "$accumulator>$next"
                }
                .let { result = it.orEmpty() }
        }

        return result
    }

    /**
     * Puts the category's own name at index 0, followed by the name of each referenced ancestor
     * that is present in uiCategoryList. Ancestors missing from the list are skipped, so the path
     * can have gaps. A null category yields null.
     */
    private fun collectPathNames(
        uiCategory: UiCategory?,
        uiCategoryList: List<UiCategory>,
    ): MutableList<String>? {
        return uiCategory?.parentCategoryReferenceList
            ?.mapNotNull { reference ->
                uiCategoryList.find { it.id == reference.id }?.name
            }
            ?.toMutableList()
            ?.apply { add(index = 0, element = uiCategory.name) }
    }

    override fun resolveSelection(
        categoryId: String,
        uiCategoryList: List<UiCategory>,
    ): CategoryNavigationDTO {
        // If ids repeat, only the first match counts. With no match, every derived field is empty,
        // while categoryId is still echoed back.
        val uiCategory = uiCategoryList.find { uiCategory -> categoryId == uiCategory.id }

        val categoryName = uiCategory?.name.orEmpty()
        // Index 0 of the reference list is the direct parent; a top-level category has an empty
        // list, so this value is empty.
        val parentCategoryId = uiCategory
            ?.parentCategoryReferenceList
            ?.getOrNull(0)
            ?.id
            .orEmpty()
        val categoryTree = buildPathString(uiCategory, uiCategoryList)

        return CategoryNavigationDTO(
            categoryId = categoryId,
            categoryName = categoryName,
            parentCategoryId = parentCategoryId,
            categoryTree = categoryTree
        )
    }
}
