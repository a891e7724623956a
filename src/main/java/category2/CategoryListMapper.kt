/*
 * Contract for mapping a list of categories to presentation categories at one level.
 */
package category2

import category3.PresentationCategory
import model.category.Category

interface CategoryListMapper {

    fun mapToCategories(origin: List<Category>, level: Int): List<PresentationCategory>
}
