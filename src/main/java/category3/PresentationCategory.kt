/*
 * Tree node pairing a category with its depth; data-class equality ignores selectedCount and
 * children.
 */
package category3

import model.category.Category

data class PresentationCategory(val category: Category, val level: Int) {
    var selectedCount = 0
    val children: MutableList<PresentationCategory> = mutableListOf()

    companion object
}
