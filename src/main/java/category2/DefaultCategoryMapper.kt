/*
 * Builds a PresentationCategory straight from the category and level with no other change, for
 * injection wherever a CategoryMapper is required.
 */
package category2

import category3.PresentationCategory
import javax.inject.Inject
import model.category.Category

/**
 * Maps [Category] to [PresentationCategory]
 */
class DefaultCategoryMapper @Inject constructor() : CategoryMapper {

    override fun mapToCategory(origin: Category, level: Int): PresentationCategory = PresentationCategory(origin, level)
}
