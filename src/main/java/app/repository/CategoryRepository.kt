/*
 * Serves category data as Observables of RepositoryResult by taking a Single from the category API
 * repository and handing it to RepositoryNetwork.executeSingle.
 */
package app.repository

import app.data.repository.CategoryRepository as CategoryApiRepository
import app.models.RepositoryResult
import model.category.Category
import api.CategoryApi2
import io.reactivex.Observable
import javax.inject.Inject

class CategoryRepository @Inject constructor(
        private val poqCategoryApiService: CategoryApiRepository,
        private val repositoryNetwork: RepositoryNetwork
): CategoryApi2 {
    override fun getCategories(): Observable<RepositoryResult<List<Category>>> {
        // getCategories and getCategoryProducts both call getCategoryMenu and differ only in the
        // id: 0 here, the caller's id below.
        val single = poqCategoryApiService.getCategoryMenu(0)
        return repositoryNetwork.executeSingle(single)
    }

    override fun getCategoryProducts(categoryId: Int): Observable<RepositoryResult<List<Category>>> {
        val single = poqCategoryApiService.getCategoryMenu(categoryId)
        return repositoryNetwork.executeSingle(single)
    }

    override fun getAllCategories(): Observable<RepositoryResult<List<Category>>> {
        // getAllCategories calls the API's getCategoryProducts with id 0, not getCategoryMenu.
        val single = poqCategoryApiService.getCategoryProducts(0)
        return repositoryNetwork.executeSingle(single)
    }
}
