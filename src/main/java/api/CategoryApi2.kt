/*
 * Reads categories as RepositoryResult streams. Even the products of one category come back as a
 * list of Category, not of products.
 */
package api

import app.models.RepositoryResult
import model.category.Category
import io.reactivex.Observable

interface CategoryApi2 {
    fun getCategories(): Observable<RepositoryResult<List<Category>>>
    fun getCategoryProducts(categoryId: Int): Observable<RepositoryResult<List<Category>>>
    fun getAllCategories(): Observable<RepositoryResult<List<Category>>>
}
