/*
 * Builds a UiCategory from a domain Category by copying its fields and deriving the parent
 * reference chain from the optional parent UiCategory through the injected ObjectMapper.
 */
package category.mapping

import app.core.mapper.ObjectMapper
import catalog.Category
import category.ParentCategoryReference
import category.UiCategory

internal class CategoryMapperImpl(
    private val parentCategoryToParentCategoryReferenceListMapper: ObjectMapper<List<ParentCategoryReference>, UiCategory>,
) : CategoryMapper {

    override fun mapCategory(
        parentCategory: UiCategory?,
        category: Category,
    ): UiCategory {
        // A missing parent gives an empty reference list, marking a top-level category; with
        // CategoryReferenceMapper injected, parent A whose own list is [R] gives [A, R].
        // hasSubCategories is true only when the domain category has at least one subcategory, and
        // isExpanded always starts false.
        return UiCategory(
            id = category.id,
            parentCategoryReferenceList = parentCategory?.let(parentCategoryToParentCategoryReferenceListMapper::map)
                ?: emptyList(),
            name = category.name,
            imageUrl = category.imageUrl,
            deepLink = category.deepLink,
            hasSubCategories = category.subCategories.isNotEmpty(),
            isExpanded = false,
            customData = category.customData,
        )
    }
}
