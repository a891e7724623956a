/*
 * Converts a list of domain categories by delegating each element to the injected CategoryMapper.
 */
package category.mapping

import catalog.Category
import category.UiCategory

internal class CategoryListMapperImpl(
    private val domainToUiCategoryMapper: CategoryMapper,
) : CategoryListMapper {

    override fun mapCategories(
        parentCategory: UiCategory?,
        categoryList: List<Category>,
    ): List<UiCategory> {
        // Every element gets the same parentCategory, and the output keeps the input order and
        // size, so an empty list yields an empty list.
        return categoryList.map { category ->
            domainToUiCategoryMapper.mapCategory(
                parentCategory = parentCategory,
                category = category
            )
        }
    }
}
