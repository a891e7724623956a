/*
 * Maps a category list by passing each element, in order, to the injected single-category mapper
 * with the same level, so an empty list gives an empty list.
 */
package category2

import category3.PresentationCategory
import javax.inject.Inject
import model.category.Category

class DefaultCategoryListMapper @Inject constructor(
    private val domainToPresentationCategoryMapper: CategoryMapper
) : CategoryListMapper {

    override fun mapToCategories(origin: List<Category>, level: Int): List<PresentationCategory> {
        return origin.map { category ->
            domainToPresentationCategoryMapper.mapToCategory(category, level)
        }
    }
}
