/*
 * Produces the reference chain for the children of a category: the category itself first, then its
 * own ancestors, nearest first.
 */
package category.mapping

import app.core.mapper.ObjectMapper
import category.ParentCategoryReference
import category.UiCategory

internal class CategoryReferenceMapper : ObjectMapper<List<ParentCategoryReference>, UiCategory> {

    override fun map(origin: UiCategory): List<ParentCategoryReference> {
        // The direct parent ends up at index 0, which CategorySelectionResolverImpl reads as
        // parentCategoryId; for example, origin C with list [B, A] gives [C, B, A]. hasImage is
        // true only when imageUrl is non-null.
        return (listOf(
            ParentCategoryReference(
                id = origin.id,
                hasImage = origin.imageUrl != null,
            )
        ) + origin.parentCategoryReferenceList).toList()
    }
}
