/*
 * Contract for mapping one category plus its level to a presentation category.
 */
package category2

import category3.PresentationCategory
import model.category.Category

interface CategoryMapper {

    fun mapToCategory(origin: Category, level: Int): PresentationCategory

}
