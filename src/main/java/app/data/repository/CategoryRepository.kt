/*
 * Declares loading a category's products and its menu, both as category lists.
 */
package app.data.repository

import io.reactivex.Single
import model.category.Category

interface CategoryRepository {
    fun getCategoryProducts(categoryId: Int): Single<List<Category>>
    fun getCategoryMenu(categoryId: Int): Single<List<Category>>
}
